/*
 * Sets the stickers folder path and drives the app-open ad. It loads an ad at start, and when the
 * app comes to the foreground it shows a ready ad or else loads one. Foreground is found by
 * counting started activities against stopped ones, and only the first start from zero triggers
 * this.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.io.File;

public class RootApp extends Application implements Application.ActivityLifecycleCallbacks {

    public static String stickersPath;

    public AppOpenAdManager appOpenAdManager;
    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int startedActivities = 0;

    public interface AdLoadListener {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sticker files go under filesDir/stickers/<pack identifier>, as MyContentProviderTest
        // writes them.
        stickersPath = new File(getFilesDir(), "stickers").getPath();
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.loadAd(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity brings the app to the foreground.
        if (startedActivities++ > 0) {
            // The post-increment in the test above has already run, so each start is counted once,
            // matching the decrement in onActivityStopped.
            return;
        }
        AppOpenAdManager manager = appOpenAdManager;
        if (manager.isAdAvailable() && !manager.isShowing) {
            // b() must come before c(), because c() reports showing, dismissal and failure through
            // that callback.
            manager.ad.b(new AppOpenAdCallback(manager, new AdLoadListenerHolder(manager), activity));
            // Raised before c() so that a failure reported during c() leaves it lowered again, as
            // AppOpenAdTest checks for a finishing activity.
            manager.isShowing = true;
            manager.ad.c(activity);
        } else {
            // No ad is fit to show (none, expired or already showing), so a load is requested for
            // a later foreground.
            manager.loadAd(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
