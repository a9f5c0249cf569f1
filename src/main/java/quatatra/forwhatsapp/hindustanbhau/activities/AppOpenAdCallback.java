package quatatra.forwhatsapp.hindustanbhau.activities;

import android.app.Activity;

import java.util.Objects;

import m2.j_2;

/**
 * Both a() and b() drop the held ad, clear isShowing and start a new load.
 */
public class AppOpenAdCallback extends j_2 {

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
        // Throws if no listener was supplied, before any reload begins.
        Objects.requireNonNull(listener);
        // ad is already null at this point, so isAdAvailable() cannot make loadAd return early.
        manager.loadAd(activity);
    }

    @Override
    public void b(m2.a_2 adError) {
        manager.ad = null;
        manager.isShowing = false;
        Objects.requireNonNull(listener);
        manager.loadAd(activity);
    }

    @Override
    public void c() {

    }
}
