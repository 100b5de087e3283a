/*
 * Shows one text string in four text views laid over the host activity's window. init records the
 * activity, inflates the overlay on the UI thread and attaches it to the decor view's root.
 * showInfo and hideInfo store the string and push it to every view through updateText, which also
 * switches to the UI thread. Once onCreatePostSuper registers the lifecycle callbacks, the overlay
 * is detached when an activity pauses and reattached to whichever activity resumes. One static
 * instance, made by createInstance, is shared so other callers can reach it through getInstance.
 */
package com.dradero.info_overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.allenia.info_overlay.R;
import com.dradero.tlpgame_extended_application.IApplicationExtension;
import com.dradero.tlplib.logging.Log;

@SuppressWarnings("ConstantConditions")
public class InfoOverlayExtension implements IApplicationExtension {
  private static final String TAG = "TLP InfoOverlay";
  @SuppressLint("StaticFieldLeak") private static InfoOverlayExtension instance;

  /**
   * Volatile because showInfo and hideInfo may write it off the UI thread while updateText's
   * Runnable reads it on the UI thread; the empty string clears all views.
   */
  private volatile String text = "";

  private Activity unityActivity;
  private View overlay;
  private TextView[] textViews;

  /**
   * Replaces any earlier instance; getInstance returns null until this has run.
   */
  public static InfoOverlayExtension createInstance() {
    instance = new InfoOverlayExtension();
    return instance;
  }

  public static InfoOverlayExtension getInstance() {
    return instance;
  }

  @SuppressWarnings("unused")
  public void init(final Activity unityActivity) {
    this.unityActivity = unityActivity;
    unityActivity.runOnUiThread(
      new Runnable() {
        @Override
        public void run() {
          try {
            final ViewGroup root = (ViewGroup)
              unityActivity.getWindow().getDecorView().getRootView();
            final LayoutInflater inflater = LayoutInflater.from(unityActivity.getApplicationContext());
            // Inflated with no parent, so the layout params must be set explicitly before the view
            // is added to root.
            final View overlay1 = inflater.inflate(R.layout.info_overlay, null);

            overlay1.setLayoutParams(new WindowManager.LayoutParams(
              WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN));

            final TextView[] textViews = new TextView[]{
              overlay1.findViewById(R.id.text1),
              overlay1.findViewById(R.id.text2),
              overlay1.findViewById(R.id.text3),
              overlay1.findViewById(R.id.text4),
            };

            // The fields are set only after the view is attached, so updateText's null check skips
            // writes until setup succeeds; the updateText call then shows any text stored before
            // init.
            root.addView(overlay1);
            overlay = overlay1;
            InfoOverlayExtension.this.textViews = textViews;
            updateText();
          }
          catch (Exception ex) {
            // On failure overlay and textViews stay null, so text updates do nothing and the
            // resume callback never reattaches anything.
            Log.log(android.util.Log.ERROR, TAG, "Exception when trying to setup info overlay:" + ex.getMessage());
          }
        }
      }
    );
  }

  @Override
  public void onCreatePreSuper(Application application) {
  }

  @Override
  @SuppressLint("NewApi")
  public void onCreatePostSuper(Application application) {
    application.registerActivityLifecycleCallbacks(new LifecycleCallback());
  }

  @SuppressWarnings("unused")
  public void showInfo(String text) {
    this.text = text;
    updateText();
  }

  @SuppressWarnings("unused")
  public void hideInfo() {
    this.text = "";
    updateText();
  }

  /**
   * The Runnable reads text when it runs, so the newest value is written rather than the one at
   * call time.
   */
  private void updateText() {
    if (unityActivity == null) {
      Log.log(android.util.Log.ERROR, TAG, "Activity is null, init() might not have been called.");
    return;
    }

    unityActivity.runOnUiThread(new Runnable() {
      public void run() {
        if (InfoOverlayExtension.this.textViews != null) {
          for (TextView textView : InfoOverlayExtension.this.textViews) {
            textView.setText(InfoOverlayExtension.this.text);
          }
        }
      }
    });
  }

  /**
   * Does nothing when the view has no parent, so it can be called on a view that is already
   * detached.
   */
  static void tryRemoveFromParent(View view) {
    ViewGroup parent = (ViewGroup) view.getParent();
    if (parent != null) {
      parent.removeView(view);
    }
  }

  @Override
  public void onTerminate(Application application) {
  }

  private final class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
      try {
        // A View can have only one parent, so detaching on pause lets the same view be added to
        // the next resumed activity.
        if (overlay != null) {
          tryRemoveFromParent(overlay);
        }
      }
      catch (Exception ex) {
        Log.log(android.util.Log.ERROR, TAG, "onActivityPaused exception: " + ex.getMessage());
      }
    }

    @Override
    public void onActivityResumed(Activity activity) {
      try {
        if (overlay != null) {
          // remove it first in case it is still attached to a previous parent
          tryRemoveFromParent(overlay);

          final ViewGroup root = (ViewGroup)
            activity.getWindow().getDecorView().getRootView();
          root.addView(overlay);
        }
      }
      catch (Exception ex) {
        Log.log(android.util.Log.ERROR, TAG, "onActivityResumed exception: " + ex.getMessage());
      }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
  }
}
