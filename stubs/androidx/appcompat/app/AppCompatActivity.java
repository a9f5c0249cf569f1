/* Stand-in for AndroidX's AppCompatActivity: r()'s delegate and s()'s action bar are the activity itself. */
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public final BackDispatcher s = new BackDispatcher();

    public AppCompatActivity r() {
        return this;
    }

    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public AppCompatActivity s() {
        return this;
    }

    public void m(boolean showHomeAsUp) {
        getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n(int drawable) {
        getActionBar().setHomeAsUpIndicator(drawable);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes here; AndroidX first offers it to registered back callbacks.
        s.b();
    }

    public class BackDispatcher {
        public void b() {
            finish();
        }
    }
}
