/*
 * Declares the Dagger graph for the app's screens, built from the bindings in RetrofitEngine. A
 * screen calls the inject overload for its own type with itself, and Dagger fills its @Inject
 * fields. @Singleton bindings are created once per component instance and shared by every screen
 * injected from that instance.
 */
package com.evdarel.vetritv.services;

import com.evdarel.vetritv.view.adrequest.AdRequestActivity;
import com.evdarel.vetritv.view.birthdaywishes.BirthdayWishesActivity;
import com.evdarel.vetritv.view.dedicatesong.DateAndShowFragment;
import com.evdarel.vetritv.view.dedicatesong.DedicateDetailsFragment;
import com.evdarel.vetritv.view.dedicatesong.SongListFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.AdRequestInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ImageAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ScheduleFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.VideoAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchVideosFragment;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RetrofitEngine.class})
public interface NetworkComponent {
    // Dagger injects only members of the declared parameter type and its supertypes, so each
    // screen class needs its own overload here.
    void inject(AdRequestActivity adRequestActivity);

    void inject(BirthdayWishesActivity birthdayWishesActivity);

    void inject(DateAndShowFragment dateAndShowFragment);

    void inject(DedicateDetailsFragment dedicateDetailsFragment);

    void inject(SongListFragment songListFragment);

    void inject(AdRequestInfoFragment adRequestInfoFragment);

    void inject(ImageAdsFragment imageAdsFragment);

    void inject(ScheduleFragment scheduleFragment);

    void inject(VideoAdsFragment videoAdsFragment);

    void inject(WatchLiveInfoFragment watchLiveFragment);

    void inject(WatchVideosFragment watchVideosFragment);

    void inject(WatchVideoActivity watchVideoActivity);
}
