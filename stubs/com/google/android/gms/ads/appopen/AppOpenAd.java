/* Stand-in for the Google Mobile Ads AppOpenAd: c() shows a plain full-screen placeholder with a Close control. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    private FullScreenContentCallback callback;

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        // A callback must be set through b() first or this throws, whereas the Google Mobile Ads
        // SDK can show an ad with no callback set.
        if (activity.isFinishing()) {
            callback.b(new AdError());
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.a();
            }
        });
        dialog.show();
        callback.c();
    }

    /** The load callback: b(ad) when it loaded, a(error) when it failed. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void b(AppOpenAd ad);

        public abstract void a(LoadAdError loadAdError);
    }
}
