/* Stand-in for AndroidX's NotificationCompat: its Builder. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {

        public final Notification s = new Notification();
        public PendingIntent g;
        private final Context context;
        private final String channelId;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public void e(int flag, boolean on) {
            s.flags = on ? s.flags | flag : s.flags & ~flag;
        }

        public Notification a() {
            // Only icon, vibration, content view, content intent and flags carry over, unlike
            // AndroidX's builder.
            Notification notification = new Notification.Builder(context, channelId).setSmallIcon(s.icon).setVibrate(s.vibrate)
                    .setContent(s.contentView).setContentIntent(g).build();
            notification.flags |= s.flags;
            return notification;
        }
    }
}
