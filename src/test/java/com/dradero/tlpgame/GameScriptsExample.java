/*
 * Walks through the calls a game makes. It attaches the info overlay to an activity, shows and
 * then hides text, and prints the four text views after each step. It then sets Sentry tags and a
 * user and reports one error with a single stack frame. The overlay text and report message come
 * from the info and report system properties, falling back to those words.
 */
package com.dradero.tlpgame;

import android.app.Activity;
import android.widget.TextView;

import com.allenia.info_overlay.R;
import com.dradero.info_overlay.InfoOverlayExtension;
import com.dradero.sentry_android.SentryAndroidBridge;

import io.sentry.event.Event;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stand-in for the Unity game, which is not rebuilt: its activity and the calls its C# scripts make
 * through JNI. Robolectric creates ExtendedApplication from the manifest. Run with -Dinfo and
 * -Dreport (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {
  @Test
  public void play() {
    Activity unityActivity = Robolectric.buildActivity(Activity.class).setup().get();
    InfoOverlayExtension overlay = InfoOverlayExtension.getInstance();
    overlay.init(unityActivity);
    // The first print should show this text in all four views; the second, after hideInfo, empty
    // brackets.
    overlay.showInfo(System.getProperty("info", "info"));
    printTexts(unityActivity);
    overlay.hideInfo();
    printTexts(unityActivity);

    SentryAndroidBridge.setStaticTags(Collections.singletonMap("scene", "forest"));
    SentryAndroidBridge.setUser("1", "player", null, null, null);
    // The null last argument leaves the event without a fingerprint; the scene tag and user set
    // above are attached to it.
    SentryAndroidBridge.report(
      SentryAndroidBridge.getSentryStackTraceElems(
        new String[] {"Player"}, new String[] {"Player.cs"}, new int[] {42}),
      System.getProperty("report", "report"), Event.Level.ERROR, "Player.Jump",
      Collections.emptyMap(), Collections.emptyMap(), null);
  }

  private static void printTexts(Activity activity) {
    for (int id : new int[] {R.id.text1, R.id.text2, R.id.text3, R.id.text4}) {
      System.out.println("text view: [" + ((TextView) activity.findViewById(id)).getText() + "]");
    }
  }
}
