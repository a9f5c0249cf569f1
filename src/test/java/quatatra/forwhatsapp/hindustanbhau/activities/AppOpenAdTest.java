/*
 * Checks the app-open ad lifecycle that RootApp drives. A load begins when the application is
 * created, and a loaded ad shows when the first activity starts. Closing the ad triggers a fresh
 * load, and so does a failed show on a finishing activity. A loaded ad counts as available for
 * four hours.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * Robolectric creates a fresh application for each test, so every test begins with the
     * start-up load still pending.
     */
    private final RootApp app = (RootApp) RuntimeEnvironment.getApplication();
    private final AppOpenAdManager manager = app.appOpenAdManager;

    @Test
    public void loadsAtStartShowsOnForegroundAndReloadsAfterClose() {
        assertTrue(manager.isLoading);
        // The load finishes only when main looper tasks run, so isLoading stays true until idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoading);
        assertTrue(manager.loadTime > 0);
        Object ad = manager.ad;
        assertNotNull(ad);

        // setup() gives the first activity start, which shows the loaded ad as a dialog that the
        // test then closes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(manager.isShowing);
        // Dismissing the dialog reports the ad closed; after the looper runs, showing is over and
        // a new ad has replaced the old one.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowing);
        assertNotSame(ad, manager.ad);

        // Back in the foreground on a finishing activity: the ad fails to show.
        main.pause().stop();
        ActivityController<MainActivity> finishing = Robolectric.buildActivity(MainActivity.class).create();
        finishing.get().finish();
        // The ad is captured just before start() so the reload triggered by the failed show can be
        // told apart.
        ad = manager.ad;
        finishing.start();
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, manager.ad);
    }

    @Test
    public void loadsOnceAndCountsAnAdForFourHours() {
        assertTrue(manager.isLoading);
        // A second loadAd during the pending load must start nothing; runOneTask stops as soon as
        // the ad arrives, so the following idle() shows that no second load replaced it.
        manager.loadAd(app);
        while (manager.ad == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Object ad = manager.ad;
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, manager.ad);
        // With a fresh ad held, loadAd does not start another load.
        manager.loadAd(app);
        assertFalse(manager.isLoading);

        // 14,399,000 ms is one second under 4 h (14,400,000 ms), and 1,001 ms more puts the ad 1
        // ms past it, so the cut-off lies between these two ages.
        manager.loadTime = System.currentTimeMillis() - 14_399_000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 1_001L;
        assertFalse(manager.isAdAvailable());
    }
}
