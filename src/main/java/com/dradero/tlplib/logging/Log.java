/*
 * Forwards a message unchanged to Android's logcat under the given priority and tag.
 */
package com.dradero.tlplib.logging;

public class Log {
  /**
   * priority is one of android.util.Log's levels, e.g. android.util.Log.ERROR.
   */
  public static void log(int priority, String tag, String msg) {
    android.util.Log.println(priority, tag, msg);
  }
}
