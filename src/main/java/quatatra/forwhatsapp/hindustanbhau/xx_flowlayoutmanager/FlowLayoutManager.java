/*
 * Lays out list items like words in a paragraph: left to right, in rows that wrap at the given
 * width. Each row is as tall as its tallest item, and the method returns the total height. Each
 * row is first measured, then placed from 0 or centred according to options.alignment.
 */
package quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public final Options options = new Options();

    public static class Options {
        public FlowAlignment alignment = FlowAlignment.LEFT;
    }

    @Override
    public int layoutChildren(ViewGroup list, int width) {
        // With EXACTLY width, a match_parent child fills the row and a wrap_content child is
        // capped at it; with UNSPECIFIED height, children take their own height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int top = 0;
        int rowStart = 0;
        while (rowStart < list.getChildCount()) {
            // A row takes items while they fit in the width, and at least one.
            int rowEnd = rowStart;
            int rowWidth = 0;
            int rowHeight = 0;
            while (rowEnd < list.getChildCount()) {
                View child = list.getChildAt(rowEnd);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                child.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, params.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, 0, params.height));
                // An item that would overflow starts the next row, but the first item in a row
                // always stays, even when it is wider than width, so the outer loop always
                // advances.
                if (rowEnd > rowStart && rowWidth + child.getMeasuredWidth() > width) {
                    break;
                }
                rowWidth += child.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                rowEnd++;
            }
            // Centring splits the spare width. For example, width 250 with two 100-px items gives
            // left (250 - 200) / 2 = 25. A row wider than width gets a negative left.
            int left = options.alignment == FlowAlignment.CENTER ? (width - rowWidth) / 2 : 0;
            for (int i = rowStart; i < rowEnd; i++) {
                View child = list.getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
            // Rows stack with no gap, so top ends as the total height, which is 0 when there are
            // no children.
            top += rowHeight;
            rowStart = rowEnd;
        }
        return top;
    }
}
