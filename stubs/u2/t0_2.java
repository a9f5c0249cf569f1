/* Stand-in for the Google Mobile Ads logger: l() logs an error. */
package u2;

import android.util.Log;

public class t0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
