/*
 * Shows an array of text tags as list rows and, when a row is tapped, returns that tag to whatever
 * started the owning list screen. Each row is inflated from item_text and bound by setting its
 * text. A click puts the tag in a "tag" extra with RESULT_OK and finishes the list, and
 * MainActivity reads that extra in onActivityResult.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quatatra.forwhatsapp.hindustanbhau.R;
import quatatra.forwhatsapp.hindustanbhau.activities.TextListActivity;

public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final TextListActivity activity;
    public final String[] tags;

    public TextListAdapter(TextListActivity activity, String[] tags) {
        this.activity = activity;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds each view itself; the root of item_text must
        // be a TextView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String tag = tags[position];
        ((TextView) holder.itemView).setText(tag);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("tag", tag);
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.length;
    }
}
