/*
 * Tests ExtendedApplication as Robolectric creates it from the manifest. Its default extensions
 * start Sentry. Whatever extensions array it holds is run in order before and after the platform's
 * onCreate and again at onTerminate.
 */
package com.dradero.tlpgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradero.tlpgame_extended_application.IApplicationExtension;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendedApplicationTest {
  @Test
  public void manifestApplicationStartsSentry() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof ExtendedApplication);
    // Clearing the stored client first proves that this onCreate call initialises Sentry, not
    // start-up done earlier.
    Sentry.setStoredClient(null);
    app.onCreate();
    assertTrue(Sentry.isInitialized());
  }

  @Test
  public void extensionsRunAroundSuperInArrayOrder() {
    final List<String> calls = new ArrayList<>();
    ExtendedApplication app = (ExtendedApplication) RuntimeEnvironment.getApplication();
    // Replacing the field means only these two recorders run on the calls below.
    app.extensions = new IApplicationExtension[] {recorder("a", calls), recorder("b", calls)};
    app.onCreate();
    app.onTerminate();
    // Every pre hook runs before any post hook, and within each phase the order follows the array:
    // a, then b.
    assertEquals(
      Arrays.asList("pre a", "pre b", "post a", "post b", "end a", "end b"), calls);
  }

  /**
   * Builds an extension that appends its phase and name to the shared list on each call.
   */
  private static IApplicationExtension recorder(final String name, final List<String> calls) {
    return new IApplicationExtension() {
      @Override
      public void onCreatePreSuper(Application application) {
        calls.add("pre " + name);
      }

      @Override
      public void onCreatePostSuper(Application application) {
        calls.add("post " + name);
      }

      @Override
      public void onTerminate(Application application) {
        calls.add("end " + name);
      }
    };
  }
}
