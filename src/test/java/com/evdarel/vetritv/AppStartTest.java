package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheNineTabsAndTheHomeCells() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tablayout_main);
        String[] titles = activity.getResources().getStringArray(R.array.view_pager_fragments);
        assertEquals(9, tabs.getTabCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView home = activity.findViewById(R.id.rv_home);
        home.measure(0, 0);
        home.layout(0, 0, 1080, 1920);
        assertEquals(8, home.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            TextView name = home.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_home_cell_name);
            assertEquals(titles[i + 1], name.getText().toString());
        }
    }
}
