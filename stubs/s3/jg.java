/* Stand-in for the Google Mobile Ads app-open load listener: hands the loaded ad to the callback. */
package s3;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class jg {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public jg(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    void loaded(AppOpenAd ad) {
        callback.b(ad);
    }
}
