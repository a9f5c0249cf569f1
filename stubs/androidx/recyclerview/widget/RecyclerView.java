/* Stand-in for AndroidX's RecyclerView: one view per adapter item, placed by the layout manager, scrolled, not recycled. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    private final ViewGroup items;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ViewGroup(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int width = MeasureSpec.getSize(widthSpec);
                // Measuring before setLayoutManager throws here; AndroidX's RecyclerView skips
                // layout without a manager.
                setMeasuredDimension(width, layoutManager.layoutChildren(this, width));
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                layoutManager.layoutChildren(this, right - left);
            }
        };
        addView(items);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        items.requestLayout();
    }

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        items.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // View type is always 0 and later adapter changes go unseen; AndroidX asks
            // getItemViewType and observes notify calls.
            VH holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        /** Auto-measure, which this stand-in always does. */
        public boolean h;

        /** Measures and places the list's children within the width; returns the height they take. */
        public abstract int layoutChildren(ViewGroup list, int width);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
