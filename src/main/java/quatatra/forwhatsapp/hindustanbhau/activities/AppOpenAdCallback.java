/*
 * Reacts to an app-open ad's full-screen events by resetting the shared AppOpenAdManager state.
 * Two handlers clear the manager's ad and showing flag and then ask it to load a fresh ad for the
 * stored activity. The third handler does nothing.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final RootApp.AdLoadListener listener;
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenAdCallback(AppOpenAdManager manager, RootApp.AdLoadListener adLoadListener, Activity activity) {
        this.manager = manager;
        this.listener = adLoadListener;
        this.activity = activity;
    }

    @Override
    public void a() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.ad = null;
        manager.isShowing = false;
        Objects.requireNonNull(listener);
        // Clearing ad first matters because loadAd returns early while isAdAvailable() is true, so
        // without it no new ad would be requested.
        manager.loadAd(activity);
    }

    @Override
    public void b(AdError adError) {
        manager.ad = null;
        manager.isShowing = false;
        Objects.requireNonNull(listener);
        manager.loadAd(activity);
    }

    @Override
    public void c() {

    }
}
