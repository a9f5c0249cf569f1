/* Stand-in for Material's TabLayout. */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Unlike Material's TabLayout, which extends HorizontalScrollView and can scroll, this stub is a
 * LinearLayout that gives each tab an equal share of the width and marks the selected tab with a
 * light background colour.
 */
public class TabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFB3E5FC;

    public final ArrayList<Tab> n = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> U = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab h() {
        return new Tab();
    }

    public void a(Tab tab, boolean select) {
        tab.d = n.size();
        n.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (select) {
            tab.a();
        }
    }

    public Tab g(int index) {
        return n.get(index);
    }

    /** a() reselected, b() unselected, c() selected. */
    public interface OnTabSelectedListener {
        void a(Tab tab);

        void b(Tab tab);

        void c(Tab tab);
    }

    public class Tab implements View.OnClickListener {
        /** The tab's index. */
        public int d = -1;
        final TextView view = new TextView(getContext());

        Tab() {
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 24, 8, 24);
            view.setOnClickListener(this);
        }

        public Tab b(CharSequence text) {
            view.setText(text);
            return this;
        }

        /** Selects this tab. */
        public void a() {
            Tab previous = selected;
            selected = this;
            if (previous != null) {
                previous.view.setBackgroundColor(Color.TRANSPARENT);
            }
            view.setBackgroundColor(SELECTED_COLOR);
            for (OnTabSelectedListener listener : new ArrayList<>(U)) {
                if (previous == this) {
                    listener.a(this);
                } else {
                    if (previous != null) {
                        listener.b(previous);
                    }
                    listener.c(this);
                }
            }
        }

        @Override
        public void onClick(View v) {
            a();
        }
    }
}
