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

public class TabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFB3E5FC;

    public final ArrayList<f_2> n = new ArrayList<>();
    public final ArrayList<d_2> U = new ArrayList<>();
    private f_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public f_2 h() {
        return new f_2();
    }

    public void a(f_2 tab, boolean select) {
        tab.d = n.size();
        n.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (select) {
            tab.a();
        }
    }

    public f_2 g(int index) {
        return n.get(index);
    }

    /** Tab listener: a() reselected, b() unselected, c() selected. */
    public interface d_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }

    public class f_2 implements View.OnClickListener {
        /** The tab's index. */
        public int d = -1;
        final TextView view = new TextView(getContext());

        f_2() {
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 24, 8, 24);
            view.setOnClickListener(this);
        }

        public f_2 b(CharSequence text) {
            view.setText(text);
            return this;
        }

        /** Selects this tab. */
        public void a() {
            f_2 previous = selected;
            selected = this;
            if (previous != null) {
                previous.view.setBackgroundColor(Color.TRANSPARENT);
            }
            view.setBackgroundColor(SELECTED_COLOR);
            for (d_2 listener : new ArrayList<>(U)) {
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
