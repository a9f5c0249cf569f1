/*
 * Tests the push message handler. A message with a notification title and body posts one
 * notification on the high-importance channel "cId". That notification shows both in its custom
 * layout, clears on tap, alerts once, vibrates and opens MainActivity. A second message replaces
 * it, and a data-only message posts nothing.
 */
package quatatra.forwhatsapp.hindustanbhau.sticker_makers.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quatatra.forwhatsapp.hindustanbhau.R;
import quatatra.forwhatsapp.hindustanbhau.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    private static void deliver(String... fields) {
        // Builds the intent Firebase Messaging delivers to its service, with message fields as
        // extras under keys such as gcm.notification.title.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < fields.length; i += 2) {
            // Arguments come in key-value pairs; an odd count would overrun the array.
            push.putExtra(fields[i], fields[i + 1]);
        }
        Robolectric.buildService(NotificationService.class, push).create().startCommand(0, 1);
    }

    private String shown(int textView) {
        // Inflates the notification's RemoteViews into a throwaway parent to read the rendered
        // text.
        View view = shadowOf(manager).getNotification(0).contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(textView)).getText().toString();
    }

    @Test
    public void messagePostsNotificationThatOpensMain() {
        deliver("gcm.notification.title", "Sale", "gcm.notification.body", "Two packs free");
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("cId", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("cId").getImportance());
        assertEquals("Sale", shown(R.id.tvTitleNotification));
        assertEquals("Two packs free", shown(R.id.tvMessageNotification));
        // Masking checks only these two flags, leaving any others the framework sets.
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        assertEquals(flags, notification.flags & flags);
        // Five 1000 ms entries; the pattern alternates off and on durations, starting with the
        // delay.
        assertArrayEquals(new long[]{1000L, 1000L, 1000L, 1000L, 1000L}, notification.vibrate);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        deliver("gcm.notification.title", "Offer");
        // The second post reuses notification id 0, so it replaces the first and only one remains.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Offer", shown(R.id.tvTitleNotification));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // Only a data field, with no gcm.notification keys.
        deliver("pack", "party_2");
        assertEquals(0, shadowOf(manager).size());
    }
}
