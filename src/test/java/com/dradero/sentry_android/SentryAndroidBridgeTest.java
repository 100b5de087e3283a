/*
 * Tests that SentryAndroidBridge's static setters and report turn their arguments into Sentry
 * events. The @Before callback collects every event in the order it was reported, so events.get(0)
 * is a test's first report. Tags, extras and the user are set once through setters and must appear
 * on later events too. Each report's own arguments shape only the event that report produces.
 */
package com.dradero.sentry_android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.sentry.Sentry;
import io.sentry.event.Event;
import io.sentry.event.interfaces.SentryStackTraceElement;
import io.sentry.event.interfaces.StackTraceInterface;
import io.sentry.event.interfaces.UserInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentryAndroidBridgeTest {
  private final List<Event> events = new ArrayList<>();
  /**
   * Empty maps for reports that add no tags or extras of their own.
   */
  private final Map<String, String> noTags = Collections.emptyMap();
  private final Map<String, Object> noExtras = Collections.emptyMap();

  /** Sentry as the application initialised it; the events are kept here and none is sent. */
  @Before
  public void captureEvents() {
    // ArrayList.add always returns true, so the callback returns false: every event is recorded
    // here and then dropped before sending. This uses the client that application start-up stored.
    Sentry.getStoredClient().addShouldSendEventCallback(event -> !events.add(event));
  }

  @Test
  public void contextAttachesToLaterEvents() {
    SentryAndroidBridge.setStaticTags(Collections.singletonMap("build", "armProd"));
    SentryAndroidBridge.setStaticExtras(Collections.singletonMap("level", 3));
    SentryAndroidBridge.setUser("42", "bear", null, "bear@example.com", null);
    SentryAndroidBridge.report(null, "first", Event.Level.INFO, null, noTags, noExtras, null);
    SentryAndroidBridge.report(null, "second", Event.Level.INFO, null, noTags, noExtras, null);

    // Checking the second event shows the context outlives the first report instead of being used
    // once.
    Event event = events.get(1);
    assertEquals("armProd", event.getTags().get("build"));
    assertEquals(3, event.getExtra().get("level"));
    UserInterface user = (UserInterface) event.getSentryInterfaces().get(UserInterface.USER_INTERFACE);
    assertEquals("42", user.getId());
    assertEquals("bear", user.getUsername());
    assertEquals("bear@example.com", user.getEmail());
  }

  @Test
  public void reportBuildsTheEvent() {
    SentryStackTraceElement[] frames = SentryAndroidBridge.getSentryStackTraceElems(
      new String[] {"Game.Player", "Game.Level"}, new String[] {"Player.cs", "Level.cs"},
      new int[] {12, 34});
    SentryAndroidBridge.report(frames, "boom", Event.Level.ERROR, "Player.Jump",
      Collections.singletonMap("scene", "forest"), Collections.singletonMap("coins", 7),
      new String[] {"jump", "crash"});
    // Null frames, culprit and fingerprint plus empty maps; checked below to leave culprit and
    // fingerprint null and attach no interfaces.
    SentryAndroidBridge.report(null, "plain", Event.Level.WARNING, null, noTags, noExtras, null);

    Event event = events.get(0);
    assertEquals("boom", event.getMessage());
    assertEquals(Event.Level.ERROR, event.getLevel());
    assertEquals("forest", event.getTags().get("scene"));
    assertEquals(7, event.getExtra().get("coins"));
    assertEquals("Player.Jump", event.getCulprit());
    assertEquals(List.of("jump", "crash"), event.getFingerprint());
    StackTraceInterface trace = (StackTraceInterface)
      event.getSentryInterfaces().get(StackTraceInterface.STACKTRACE_INTERFACE);
    // The event carries exactly the elements getSentryStackTraceElems returned, in the same order.
    assertArrayEquals(frames, trace.getStackTrace());
    assertEquals("Game.Level", frames[1].getModule());
    assertEquals("Level.cs", frames[1].getFileName());
    assertEquals(34, frames[1].getLineno());

    Event plain = events.get(1);
    assertEquals(Event.Level.WARNING, plain.getLevel());
    assertNull(plain.getCulprit());
    assertNull(plain.getFingerprint());
    assertTrue(plain.getSentryInterfaces().isEmpty());
  }

  @Test
  public void mismatchedFrameArraysThrow() {
    // Names, files and line numbers must have equal lengths; a short files array or a long lines
    // array is each rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> SentryAndroidBridge.getSentryStackTraceElems(
      new String[] {"A", "B"}, new String[] {"A.cs"}, new int[] {1, 2}));
    assertThrows(IllegalArgumentException.class, () -> SentryAndroidBridge.getSentryStackTraceElems(
      new String[] {"A"}, new String[] {"A.cs"}, new int[] {1, 2}));
  }
}
