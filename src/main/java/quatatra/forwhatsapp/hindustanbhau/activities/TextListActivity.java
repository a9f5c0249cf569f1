/*
 * Shows one category's tags as centred, flowing items in a RecyclerView, with one tab per
 * category. tags holds the current category's strings. When the tab listener runs, it swaps tags
 * for the matching resource array, and setupList rebuilds the layout manager and adapter from it.
 * The write button hands off to WriteTagClickListener.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adapters.TextListAdapter;

import quatatra.forwhatsapp.hindustanbhau.R;
import quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager.FlowAlignment;
import quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager.FlowLayoutManager;

import listeners.WriteTagClickListener;

public class TextListActivity extends AppCompatActivity {

    public static final int TAB_ALL_INDEX = 0;

    /**
     * Current category's strings; setupList reads it, so it must be assigned before each setupList
     * call.
     */
    public String[] tags;
    public TabLayout tabLayout;
    /**
     * Five labels added as tabs in this order; the listener's switch picks tag arrays for cases 0
     * to 4 in the same order, so reordering here needs the switch changed too.
     */
    public String[] tabNames = new String[]{"all", "bindas", "tops", "troll", "hindi"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);

        // Loaded before the first setupList call so the initial list shows the all category,
        // matching TAB_ALL_INDEX.
        tags = getTagArray(R.array.tag_all);


        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.activity_text));
        r().x(toolbar);
        s().m(true);
        s().n(R.drawable.ic_back);

        tabLayout = findViewById(R.id.tabLayout);

        setupList();

        findViewById(R.id.writeTag).setOnClickListener(new WriteTagClickListener(this));

        for (int i = 0; i < this.tabNames.length; i++) {
            TabLayout.Tab newTab = tabLayout.h();
            newTab.b(this.tabNames[i]);
            tabLayout.a(newTab, tabLayout.n.isEmpty());
        }
        this.tabLayout.g(TAB_ALL_INDEX).a();
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void a(TabLayout.Tab tab) {
            }

            @Override
            public void b(TabLayout.Tab tab) {
            }

            @Override
            public void c(TabLayout.Tab tab) {
                // A value outside 0 to 4 leaves tags unchanged, and the list is still rebuilt from
                // it.
                switch (tab.d) {
                    case TAB_ALL_INDEX:
                        tags = getTagArray(R.array.tag_all);
                        break;
                    case 1:
                        tags = getTagArray(R.array.tag_bindas);
                        break;
                    case 2:
                        tags = getTagArray(R.array.tag_tops);
                        break;
                    case 3:
                        tags = getTagArray(R.array.tag_troll);
                        break;
                    case 4:
                        tags = getTagArray(R.array.tag_hindi);
                        break;
                }
                setupList();
            }
        };
        // Register the listener only once.
        if (!this.tabLayout.U.contains(tabSelectedListener)) {
            this.tabLayout.U.add(tabSelectedListener);
        }

    }


    /**
     * Creates a new FlowLayoutManager and TextListAdapter on every call instead of updating the
     * existing adapter, so each tab change replaces both.
     */
    public void setupList() {
        RecyclerView recyclerView = this.findViewById(R.id.rvTextList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.options.alignment = FlowAlignment.CENTER;
        flowLayoutManager.h = true;
        recyclerView.setLayoutManager(flowLayoutManager);
        recyclerView.setAdapter(new TextListAdapter(this, tags));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home button acts as back, and the super call still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Resources throws if resource is not a valid string-array id.
     */
    public String[] getTagArray(int resource) {
        return this.getResources().getStringArray(resource);
    }
}
