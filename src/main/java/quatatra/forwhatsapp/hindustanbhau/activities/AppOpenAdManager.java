/*
 * Holds at most one app-open ad and its load state, which AppOpenAdCallback also writes directly
 * when it clears ad and isShowing. loadAd builds an ad request and passes it, with an anonymous
 * load callback, to objects from the s3 package. On success the callback stores the ad and stamps
 * loadTime. On failure it only clears isLoading. isAdAvailable ties how long the ad stays usable
 * to loadTime.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;
import java.util.Objects;

import quatatra.forwhatsapp.hindustanbhau.R;

import s3.cl;
import s3.hl;
import s3.im;
import s3.jg;
import s3.ml;
import s3.ol;
import s3.wk;
import s3.wn;
import s3.xk;
import s3.xn;
import s3.zw;

import u2.t0_2;

public class AppOpenAdManager {

    public AppOpenAd ad = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Wall-clock milliseconds of the last successful load, and 0 until one happens.
     */
    public long loadTime = 0;

    /**
     * For example, an ad loaded at loadTime = T counts as available until T + 14,400,000 ms;
     * isShowing is not consulted here.
     */
    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours.
        return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }


    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }
        // Set before the request is built; the load callbacks or a failed request clear it again.
        isLoading = true;

        wn requestBuilder = new wn();
        // Registers a test device for ad requests.
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");


        xn request = new xn(requestBuilder);
        String adUnitId = context.getString(R.string.ad_open);
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void b(AppOpenAd appOpenAd) {
                        // Storing the ad and clearing isLoading together lets the next loadAd call
                        // see an available ad and return early.
                        ad = appOpenAd;
                        isLoading = false;
                        loadTime = (new Date()).getTime();

                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                        isLoading = false;
                    }
                };
        Preconditions.i(context, "Context cannot be null.");
        Preconditions.i(adUnitId, "adUnitId cannot be null.");
        zw adapterCreator = new zw();
        wk requestFactory = wk.a;
        try {
            xk adSize = xk.r();
            ml clientApi = ol.f.b;
            Objects.requireNonNull(clientApi);
            im adManager = (im) new hl(clientApi, context, adSize, adUnitId, adapterCreator, 1).d(context, false);
            cl orientation = new cl(1);
            if (adManager != null) {
                adManager.x3(orientation);
                adManager.r2(new jg(loadCallback, adUnitId));
                adManager.v1(requestFactory.a(context, request));
            } else {
                // No object came back, so the load callback is never registered; isLoading is
                // cleared here or every later loadAd call would return early.
                isLoading = false;
            }
        } catch (RemoteException e) {
            isLoading = false;
            t0_2.l("#007 Could not call remote method.", e);
        }
    }
}
