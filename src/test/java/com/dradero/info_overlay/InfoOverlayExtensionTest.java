/*
 * Robolectric tests for the overlay singleton from getInstance. One test shows that text given to
 * showInfo before any activity is attached is kept and appears once init runs. The other shows
 * that the overlay's views follow the activity that was set up last. When the first activity is
 * paused they leave it, and the same view objects then appear in the next activity.
 */
package com.dradero.info_overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.allenia.info_overlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoOverlayExtensionTest {
  /**
   * The four TextViews the overlay fills; each must always hold the same text as the others.
   */
  private static final int[] TEXT_IDS = {R.id.text1, R.id.text2, R.id.text3, R.id.text4};

  private static void assertTexts(Activity activity, String expected) {
    for (int id : TEXT_IDS) {
      assertEquals(expected, ((TextView) activity.findViewById(id)).getText().toString());
    }
  }

  @Test
  public void showsAndHidesTextInAllFourViews() {
    InfoOverlayExtension overlay = InfoOverlayExtension.getInstance();
    overlay.showInfo("early");
    // Calling showInfo before init logs this message under the overlay's tag instead of throwing,
    // and the text is still shown once init attaches an activity.
    assertEquals("Activity is null, init() might not have been called.",
      ShadowLog.getLogsForTag("TLP InfoOverlay").get(0).msg);

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    overlay.init(activity);
    assertTexts(activity, "early");
    overlay.showInfo("fps 60");
    assertTexts(activity, "fps 60");
    overlay.hideInfo();
    assertTexts(activity, "");
  }

  @Test
  public void followsTheResumedActivity() {
    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
    InfoOverlayExtension.getInstance().init(first.get());
    View view = first.get().findViewById(R.id.text1);
    // The TextViews share one container, which init adds directly to the activity's decor view.
    View overlay = (View) view.getParent();
    assertSame(first.get().getWindow().getDecorView(), overlay.getParent());

    first.pause();
    // Pausing detaches the container; setting up the second activity reattaches the very same
    // views rather than new copies.
    assertNull(overlay.getParent());
    Activity second = Robolectric.buildActivity(Activity.class).setup().get();
    assertSame(second.getWindow().getDecorView(), overlay.getParent());
    assertSame(view, second.findViewById(R.id.text1));
  }
}
