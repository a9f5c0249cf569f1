/*
 * Drives the text-picking screens through Robolectric. MainActivity opens the tag list; the list
 * either returns a tag or hands off to the writer; the writer returns typed text or reopens the
 * list. Results are checked end to end by feeding each finished activity's result back into
 * MainActivity against the original request intent. The flow layout is also checked on its own
 * with fixed-size views.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import quatatra.forwhatsapp.hindustanbhau.R;
import quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager.FlowAlignment;
import quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager.FlowLayoutManager;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    private MainActivity main;
    private Intent listIntent;

    /**
     * Clicks the main button and builds the list from the intent main asked to start, keeping that
     * intent so results can be routed back to main.
     */
    private TextListActivity openList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnPickText).performClick();
        listIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TextListActivity.class, listIntent).setup().get();
    }

    /**
     * Reaches the writer as a user would, checking on the way that the list hands off with
     * FLAG_ACTIVITY_FORWARD_RESULT and finishes.
     */
    private WriteTextActivity openWriter() {
        TextListActivity list = openList();
        list.findViewById(R.id.writeTag).performClick();
        return Robolectric.buildActivity(WriteTextActivity.class, assertOpensForwarding(list, WriteTextActivity.class)).setup().get();
    }

    private String resultShownOnMain(Activity finished) {
        assertTrue(finished.isFinishing());
        // receiveResult matches listIntent to main's pending request, which gives main's
        // onActivityResult request code 1 together with the finished activity's code and intent.
        shadowOf(main).receiveResult(listIntent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return main.textView.getText().toString();
    }

    private static ViewGroup items(Activity list) {
        // The list view keeps its rows in a single inner ViewGroup, its first child.
        return (ViewGroup) ((ViewGroup) list.findViewById(R.id.rvTextList)).getChildAt(0);
    }

    private static void assertShows(Activity list, int tagArray) {
        // Compares against the string array resource itself, so edits to the tags need no change
        // here.
        String[] tags = list.getResources().getStringArray(tagArray);
        assertEquals(tags.length, items(list).getChildCount());
        for (int i = 0; i < tags.length; i++) {
            assertEquals(tags[i], ((TextView) items(list).getChildAt(i)).getText().toString());
        }
    }

    private static Intent assertOpensForwarding(Activity from, Class<?> target) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The target is checked by class name from the intent's component.
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(from.isFinishing());
        return next;
    }

    @Test
    public void listOpensWithTitleHomeArrowTabsAndCentredTags() {
        TextListActivity list = openList();
        // The toolbar title and home-as-up arrow are read through the framework ActionBar.
        assertEquals("Texts", list.getActionBar().getTitle().toString());
        assertTrue((list.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ViewGroup tabs = list.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getChildCount());
        assertShows(list, R.array.tag_all);
        // A first item with left above 0 shows the tags are centred, since LEFT alignment would
        // put it at 0.
        assertTrue(items(list).getChildAt(0).getLeft() > 0);
    }

    @Test
    public void flowRowsWrapAtTheWidthAndCenterCentresEachRow() {
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) {
            list.addView(new View(list.getContext()), new ViewGroup.LayoutParams(100, 50));
        }
        FlowLayoutManager manager = new FlowLayoutManager();
        // Two 100-px views fit in 250 but three do not, so five views form rows of 2, 2 and 1,
        // each 50 tall: 150 in all.
        assertEquals(150, manager.layoutChildren(list, 250));
        assertEquals(100, list.getChildAt(1).getLeft());
        manager.options.alignment = FlowAlignment.CENTER;
        manager.layoutChildren(list, 250);
        // Full rows start at (250 - 200) / 2 = 25, then 125; the lone last row starts at (250 -
        // 100) / 2 = 75.
        int[] lefts = {25, 125, 25, 125, 75};
        for (int i = 0; i < 5; i++) {
            assertEquals(lefts[i], list.getChildAt(i).getLeft());
            // i / 2 is integer division, giving row tops 0, 0, 50, 50, 100.
            assertEquals(i / 2 * 50, list.getChildAt(i).getTop());
        }
    }

    @Test
    public void tabsSwitchTheTags() {
        TextListActivity list = openList();
        ViewGroup tabs = list.findViewById(R.id.tabLayout);
        // Index 3 is the fourth tab; its click must replace the rows with the tag_troll array.
        tabs.getChildAt(3).performClick();
        assertShows(list, R.array.tag_troll);
    }

    @Test
    public void pickedTagIsShownOnMain() {
        TextListActivity list = openList();
        // Index 1 rather than 0 checks that the clicked row's own tag is returned.
        items(list).getChildAt(1).performClick();
        assertEquals(list.getResources().getStringArray(R.array.tag_all)[1], resultShownOnMain(list));
    }

    @Test
    public void homeArrowClosesList() {
        TextListActivity list = openList();
        // android.R.id.home is the menu item id that the home-as-up arrow sends.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void writtenTextIsShownOnMain() {
        WriteTextActivity writer = openWriter();
        writer.textInput.setText("hello there");
        writer.findViewById(R.id.ivOkWrite).performClick();
        assertEquals("hello there", resultShownOnMain(writer));
    }

    @Test
    public void emptyTextIsRefused() {
        WriteTextActivity writer = openWriter();
        writer.findViewById(R.id.ivOkWrite).performClick();
        // An empty field sets this error on the input and keeps the writer open.
        assertEquals("Empty text not allowed.", writer.textInput.getError().toString());
        assertFalse(writer.isFinishing());
    }

    @Test
    public void cancelReopensListForwardingResult() {
        WriteTextActivity writer = openWriter();
        writer.findViewById(R.id.ivCancelWrite).performClick();
        // Cancel returns to the list the same way the list went to the writer, so a tag picked
        // there still reaches main.
        assertOpensForwarding(writer, TextListActivity.class);
    }

    @Test
    public void backClosesWriter() {
        WriteTextActivity writer = openWriter();
        writer.onBackPressed();
        assertTrue(writer.isFinishing());
    }

    @Test
    public void fieldIsFocusedAndEmptied400MsAfterStart() {
        WriteTextActivity writer = openWriter();
        View ok = writer.findViewById(R.id.ivOkWrite);
        // Focus is moved to the OK button and a draft is typed before the clock advances, so the
        // check shows that a delayed task both clears and focuses the input.
        ok.setFocusableInTouchMode(true);
        ok.requestFocus();
        writer.textInput.setText("draft");
        // Runs every main looper task due within the next 400 ms of the paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("", writer.textInput.getText().toString());
        assertTrue(writer.textInput.isFocused());
    }
}
