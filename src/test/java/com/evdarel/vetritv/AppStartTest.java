/*
 * Checks the launcher's start state. The tab strip shows nine tabs titled in order from the
 * view_pager_fragments array, and the home grid lists eight named cells.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsTheNineTabsAndTheHomeCells() {
        MainActivity activity = startMain();
        TabLayout tabs = activity.findViewById(R.id.tablayout_main);
        String[] titles = activity.getResources().getStringArray(R.array.view_pager_fragments);
        assertEquals(9, tabs.getTabCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(8, rows(activity, R.id.rv_home));
        for (int i = 0; i < 8; i++) {
            TextView name = row(activity, R.id.rv_home, i).findViewById(R.id.tv_home_cell_name);
            // Cell i carries title i + 1 because the home grid skips the first title, so cell 0
            // shows the second tab's name.
            assertEquals(titles[i + 1], name.getText().toString());
        }
    }
}
