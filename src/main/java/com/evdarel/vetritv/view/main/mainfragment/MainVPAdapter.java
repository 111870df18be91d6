/*
 * Supplies the main ViewPager with its pages: titles come from the view_pager_fragments string
 * array and each position maps to a fixed fragment class. getCount is the array length, so the
 * pager only asks for positions below it. FragmentStatePagerAdapter calls getItem whenever a page
 * must be created, including after an off-screen page was destroyed, which is why each call builds
 * a new fragment.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.AdRequestInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.BirthdayWishesFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.DedicateSongFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.HomeFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ImageAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ScheduleFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.VideoAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchVideosFragment;

public class MainVPAdapter extends FragmentStatePagerAdapter{

    /**
     * Loaded once in the constructor, so the pager's tabs show the titles of the locale in use
     * when the adapter was made.
     */
    private String[] titles;
    MainVPAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.titles = context.getResources().getStringArray(R.array.view_pager_fragments);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 8 return the matching array entry; position 3, for example, gives
        // titles[3].
        switch (position) {
            case 0:
                return titles[0];

            case 1:
                return titles[1];

            case 2:
                return titles[2];

            case 3:
                return titles[3];

            case 4:
                return titles[4];

            case 5:
                return titles[5];

            case 6:
                return titles[6];

            case 7:
                return titles[7];

            case 8:
                return titles[8];

        }

        // Reached only for a position above 8, which happens only if the array holds more than
        // nine entries; such pages would repeat the first title.
        return titles[0];
    }

    @Override
    public Fragment getItem(int position) {
        // The order here must match the order of the string array, since position 3 is titled
        // titles[3] and shows BirthdayWishesFragment.
        switch (position) {
            case 0:
                return new HomeFragment();

            case 1:
                return new WatchLiveInfoFragment();

            case 2:
                return new WatchVideosFragment();

            case 3:
                return new BirthdayWishesFragment();

            case 4:
                return new DedicateSongFragment();

            case 5:
                return new ScheduleFragment();

            case 6:
                return new ImageAdsFragment();

            case 7:
                return new VideoAdsFragment();

            case 8:
                return new AdRequestInfoFragment();

        }
        // As with titles, a position past 8 falls back to the home page.
        return new HomeFragment();
    }
}
