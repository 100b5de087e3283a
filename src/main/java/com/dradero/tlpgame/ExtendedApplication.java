/*
 * Application subclass that forwards its create and terminate callbacks to a fixed list of
 * extensions, in list order. Each extension's onCreatePreSuper runs before the framework onCreate,
 * and its onCreatePostSuper runs after it.
 */
package com.dradero.tlpgame;

import com.dradero.info_overlay.InfoOverlayExtension;
import com.dradero.sentry_android.SentryApplicationExtension;
import com.dradero.tlpgame_extended_application.IApplicationExtension;

public class ExtendedApplication extends android.support.multidex.MultiDexApplication {
  /**
   * InfoOverlayExtension goes through createInstance so that this same object is reachable via
   * getInstance.
   */
  IApplicationExtension[] extensions = new IApplicationExtension[] {
    InfoOverlayExtension.createInstance(),
    new SentryApplicationExtension(),
  };

  @Override
  public void onCreate() {
    for (IApplicationExtension extension : extensions) {
      extension.onCreatePreSuper(this);
    }
    super.onCreate();
    for (IApplicationExtension extension : extensions) {
      extension.onCreatePostSuper(this);
    }
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    for (IApplicationExtension extension : extensions) {
      extension.onTerminate(this);
    }
  }
}
