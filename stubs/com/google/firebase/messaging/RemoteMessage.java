/* Stand-in for Firebase's RemoteMessage: r() is its notification part (a: title, b: body), or null. */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    public final String a;
    public final String b;

    public RemoteMessage(Bundle extras) {
        a = extras == null ? null : extras.getString("gcm.notification.title");
        b = extras == null ? null : extras.getString("gcm.notification.body");
    }

    public RemoteMessage r() {
        return a == null && b == null ? null : this;
    }
}
