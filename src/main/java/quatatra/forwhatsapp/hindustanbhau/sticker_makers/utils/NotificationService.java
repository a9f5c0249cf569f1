/*
 * Builds and posts a notification from a RemoteMessage passed to c(), when remoteMessage.r() is
 * not null. It puts the two strings read from r() into a custom RemoteViews layout, and tapping
 * the notification opens MainActivity. On Android 8.0 and later it creates a high-importance
 * channel before posting.
 */
package quatatra.forwhatsapp.hindustanbhau.sticker_makers.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import quatatra.forwhatsapp.hindustanbhau.R;
import quatatra.forwhatsapp.hindustanbhau.activities.MainActivity;

public class NotificationService extends FirebaseMessagingService {
    @Override
    public void c(@NonNull RemoteMessage remoteMessage) {

        if (remoteMessage.r() != null) {

            String title = remoteMessage.r().a;
            String body = remoteMessage.r().b;

            Intent intent = new Intent(this, MainActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
            // above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 with FLAG_ONE_SHOT, so the intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            // "cId" must match the id of the channel created below, or Android 8.0 and later will
            // not show the notification.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "cId");


            builder.s.icon = R.drawable.icon_notification;

            builder.e(Notification.FLAG_AUTO_CANCEL, true);
            builder.s.vibrate = new long[]{1000L, 1000L, 1000L, 1000L, 1000L};
            builder.e(Notification.FLAG_ONLY_ALERT_ONCE, true);
            builder.g = pendingIntent;


            RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.layout_notification);
            remoteViews.setTextViewText(R.id.tvTitleNotification, title);
            remoteViews.setTextViewText(R.id.tvMessageNotification, body);
            remoteViews.setImageViewResource(R.id.icon, R.mipmap.ra);


            builder.s.contentView = remoteViews;


            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new
                        NotificationChannel("cId", "name", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
            }
            // The fixed id 0 makes each new message replace the previous notification instead of
            // adding another.
            manager.notify(0, builder.a());
        }

    }
}
