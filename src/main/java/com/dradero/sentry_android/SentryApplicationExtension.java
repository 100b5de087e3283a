/*
 * Starts the Sentry client before the application's own onCreate runs, so any report made after
 * start-up finds a client ready; the other two hooks deliberately do nothing.
 */
package com.dradero.sentry_android;

import android.app.Application;

import com.dradero.tlpgame_extended_application.IApplicationExtension;

import io.sentry.Sentry;

public class SentryApplicationExtension implements IApplicationExtension {
  /**
   * The DSN comes from Sentry's own settings (sentry.dsn, SENTRY_DSN or sentry.properties);
   * without one Sentry sends nothing.
   */
  @Override
  public void onCreatePreSuper(Application application) {
    Sentry.init();
  }

  @Override
  public void onCreatePostSuper(Application application) {
  }

  @Override
  public void onTerminate(Application application) {
  }
}
