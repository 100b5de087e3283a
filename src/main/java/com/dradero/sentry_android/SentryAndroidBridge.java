/*
 * Static helpers over the Sentry Java client for callers that pass plain arrays and maps. Tags,
 * extras and the user set here go into the shared Sentry context, so they attach to every later
 * event. report builds a single event with its own tags, extras, optional stack trace, culprit and
 * fingerprint, then captures it. getSentryStackTraceElems turns three parallel arrays into stack
 * frames that report can use.
 */
package com.dradero.sentry_android;

import com.dradero.tlplib.util.StringUtil;

import io.sentry.Sentry;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.UserBuilder;
import io.sentry.event.interfaces.SentryStackTraceElement;
import io.sentry.event.interfaces.StackTraceInterface;

import java.util.Map;

public class SentryAndroidBridge {
  /**
   * Kept in encoded form; read it through getDSN, which applies StringUtil.shiftCharValues with
   * offset 1.
   */
  static final String DSN = "gssor9..6b58ba1d`5a0383a8db54`2c4e`ad5ee977a2d25/acee33328dd/81/c32135b21?rdmsqx-hn.133276";

  public static String getDSN() {
    return StringUtil.shiftCharValues(DSN, 1);
  }

  public static void setStaticTags(Map<String, String> tags) {
    io.sentry.context.Context ctx = Sentry.getContext();
    for (Map.Entry<String, String> e : tags.entrySet())
      ctx.addTag(e.getKey(), e.getValue());
  }

  public static void setStaticExtras(Map<String, Object> extras) {
    io.sentry.context.Context ctx = Sentry.getContext();
    for (Map.Entry<String, Object> e : extras.entrySet())
      ctx.addExtra(e.getKey(), e.getValue());
  }

  public static void setUser(
    String id, String username, String ipAddress, String email,
    Map<String, Object> userData
  ) {
    io.sentry.context.Context ctx = Sentry.getContext();
    ctx.setUser(
      new UserBuilder().setId(id).setUsername(username).setIpAddress(ipAddress).setEmail(email)
        .setData(userData)
        .build()
    );
  }

  /**
   * tags and extras must be non-null because both are iterated; stackTrace, culprit and
   * fingerprints may be null and are then left off the event.
   */
  public static void report(
    SentryStackTraceElement[] stackTrace, String msg, Event.Level level,
    String culprit, Map<String, String> tags, Map<String, Object> extras,
    String[] fingerprints
  ) {
    EventBuilder builder = new EventBuilder().withMessage(msg).withLevel(level);
    for (Map.Entry<String, String> e : tags.entrySet())
      builder.withTag(e.getKey(), e.getValue());
    for (Map.Entry<String, Object> e : extras.entrySet())
      builder.withExtra(e.getKey(), e.getValue());
    if (stackTrace != null)
      builder.withSentryInterface(new StackTraceInterface(stackTrace));
    if (culprit != null)
      builder.withCulprit(culprit);
    if (fingerprints != null)
      builder.withFingerprint(fingerprints);
    Sentry.capture(builder);
  }

  public static SentryStackTraceElement[]  getSentryStackTraceElems(
    String[] classes, String[] filenames, int[] lineNumbers
  ) {
    // All three arrays must have equal length because frame i takes index i from each; for
    // example, lengths 3, 3 and 2 throw before any frame is built.
    if (classes.length != filenames.length || classes.length != lineNumbers.length) {
      throw new IllegalArgumentException(
        "classes length (" + classes.length + ") != filenames.length ("
        + filenames.length + ") != lineNumbers.length (" + lineNumbers.length + ")"
      );
    }

    SentryStackTraceElement[] elements = new SentryStackTraceElement[classes.length];
    // Only class, file name and line are filled in; the method name and the remaining fields are
    // passed as null.
    for (int i = 0; i < classes.length; i++)
      elements[i] = new SentryStackTraceElement(
        classes[i], null, filenames[i], lineNumbers[i], null, null, null
      );

    return elements;
  }
}
