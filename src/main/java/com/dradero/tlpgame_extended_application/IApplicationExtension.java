/*
 * Three hooks an extension receives, each given the running Application: before and after its
 * onCreate, and at onTerminate.
 */
package com.dradero.tlpgame_extended_application;

import android.app.Application;

/**
 * A part of the application that ExtendedApplication runs around Application.onCreate and
 * onTerminate.
 */
public interface IApplicationExtension {
  void onCreatePreSuper(Application application);

  void onCreatePostSuper(Application application);

  void onTerminate(Application application);
}
