/* Stand-in for the Google Mobile Ads app-open ad: c() shows a plain full-screen placeholder with a Close control. */
package o2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import m2.j_2;
import m2.k_2;

public class a_2 {

    private j_2 callback;

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (activity.isFinishing()) {
            callback.b(new m2.a_2());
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
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(k_2 loadAdError);
    }
}
