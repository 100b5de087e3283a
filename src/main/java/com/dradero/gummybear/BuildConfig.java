package com.dradero.gummybear;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradero.gummybear";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armProd";
  public static final int VERSION_CODE = 8002;
  public static final String VERSION_NAME = "1.8";
  // Fields from product flavor: armProd
  public static final String FLAVOR_abi = "arm";
  public static final String FLAVOR_ver = "prod";
}
