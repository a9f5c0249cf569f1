/* Stand-in for the Google Mobile Ads request factory: a(context, request) gives what is sent. */
package s3;

import android.content.Context;

public class wk {
    public static final wk a = new wk();

    public xn a(Context context, xn request) {
        return request;
    }
}
