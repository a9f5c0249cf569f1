/* Stand-in for the Google Mobile Ads ad manager: v1() hands a placeholder ad to r2()'s listener, later, on the main thread. */
package s3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class im {
    private jg listener;

    public void x3(cl orientation) throws RemoteException {
    }

    public void r2(jg listener) throws RemoteException {
        this.listener = listener;
    }

    public void v1(xn request) throws RemoteException {
        final jg loadListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadListener.loaded(new AppOpenAd());
            }
        });
    }
}
