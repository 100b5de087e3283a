/*
 * Holds one string helper that ignores its arguments and always throws
 * UnsupportedOperationException, so every caller fails at that call.
 */
package com.dradero.tlplib.util;

/**
 * Withheld: shiftCharValues would reveal a string that its caller hides from readers, so this
 * build decodes nothing and the method always throws.
 */
public class StringUtil {
  public static String shiftCharValues(String value, int offset) {
    throw new UnsupportedOperationException("shiftCharValues is withheld in this build");
  }
}
