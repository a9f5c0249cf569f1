/* Stand-in for Firebase's RemoteMessage: r() is its notification part (a: title, b: body), or null. */
package q6;

import android.os.Bundle;

public class v_2 {

    public final String a;
    public final String b;

    public v_2(Bundle extras) {
        a = extras == null ? null : extras.getString("gcm.notification.title");
        b = extras == null ? null : extras.getString("gcm.notification.body");
    }

    /** This message as its notification part, or null when it has neither title nor body. */
    public v_2 r() {
        return a == null && b == null ? null : this;
    }
}
