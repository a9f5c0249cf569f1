/*
 * Opens the writer screen from the tag list and closes the list. FLAG_ACTIVITY_FORWARD_RESULT
 * passes the list's pending result to the writer, so the writer's result reaches the screen that
 * opened the list.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import quatatra.forwhatsapp.hindustanbhau.activities.TextListActivity;
import quatatra.forwhatsapp.hindustanbhau.activities.WriteTextActivity;

public class WriteTagClickListener implements View.OnClickListener {

    public final TextListActivity activity;

    public WriteTagClickListener(TextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WriteTextActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }
}
