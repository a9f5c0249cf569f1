/* Stand-in for the Google Mobile Ads ad manager factory: d() gives the ad manager (an im). */
package s3;

import android.content.Context;

public class hl {
    public hl(ml clientApi, Context context, xk adSize, String adUnitId, zw adapterCreator, int version) {
    }

    public Object d(Context context, boolean unused) {
        return new im();
    }
}
