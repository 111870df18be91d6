/*
 * Implements NetworkComponent by giving one shared Retrofit to every screen that asks for it. A
 * Builder must receive a RetrofitEngine before build. initialize then wraps the engine's Retrofit
 * factory in DoubleCheck, so the first get() creates the Retrofit and every later get() on this
 * component returns that same object. Each public inject overload forwards to a private helper,
 * which writes the Retrofit into the target through that class's MembersInjector. Two separate
 * components built this way each hold their own Retrofit, so sharing only holds within one
 * component instance.
 */
package com.evdarel.vetritv.services;

import com.evdarel.vetritv.view.adrequest.AdRequestActivity;
import com.evdarel.vetritv.view.adrequest.AdRequestActivity_MembersInjector;
import com.evdarel.vetritv.view.birthdaywishes.BirthdayWishesActivity;
import com.evdarel.vetritv.view.birthdaywishes.BirthdayWishesActivity_MembersInjector;
import com.evdarel.vetritv.view.dedicatesong.DateAndShowFragment;
import com.evdarel.vetritv.view.dedicatesong.DateAndShowFragment_MembersInjector;
import com.evdarel.vetritv.view.dedicatesong.DedicateDetailsFragment;
import com.evdarel.vetritv.view.dedicatesong.DedicateDetailsFragment_MembersInjector;
import com.evdarel.vetritv.view.dedicatesong.SongListFragment;
import com.evdarel.vetritv.view.dedicatesong.SongListFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.AdRequestInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.AdRequestInfoFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ImageAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ImageAdsFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ScheduleFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.ScheduleFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.VideoAdsFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.VideoAdsFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment_MembersInjector;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchVideosFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchVideosFragment_MembersInjector;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Set once in initialize and never replaced. DoubleCheck locks around the first creation, so
   * concurrent injections still receive a single instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only reachable through Builder.build, which has already checked that an engine is present.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain retrofitEngine(...) and then build(); there is no other way to get a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck does not call the factory until the first injection asks for Retrofit, and it
    // keeps that result for the lifetime of this component.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitEngine_ProvideRetrofitFactory.create(builder.retrofitEngine));
  }

  /**
   * Overloads are picked by the argument's static type at compile time. For example, a
   * WatchVideosFragment held in a Fragment variable will not compile against these, because no
   * overload takes Fragment.
   */
  @Override
  public void inject(SongListFragment songListFragment) {
    injectSongListFragment(songListFragment);
  }

  @Override
  public void inject(DedicateDetailsFragment dedicateDetailsFragment) {
    injectDedicateDetailsFragment(dedicateDetailsFragment);
  }

  @Override
  public void inject(WatchVideosFragment watchVideosFragment) {
    injectWatchVideosFragment(watchVideosFragment);
  }

  @Override
  public void inject(DateAndShowFragment dateAndShowFragment) {
    injectDateAndShowFragment(dateAndShowFragment);
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  @Override
  public void inject(WatchVideoActivity watchVideoActivity) {
    injectWatchVideoActivity(watchVideoActivity);
  }

  @Override
  public void inject(ImageAdsFragment imageAdsFragment) {
    injectImageAdsFragment(imageAdsFragment);
  }

  @Override
  public void inject(AdRequestActivity adRequestActivity) {
    injectAdRequestActivity(adRequestActivity);
  }

  @Override
  public void inject(VideoAdsFragment videoAdsFragment) {
    injectVideoAdsFragment(videoAdsFragment);
  }

  @Override
  public void inject(BirthdayWishesActivity birthdayWishesActivity) {
    injectBirthdayWishesActivity(birthdayWishesActivity);
  }

  @Override
  public void inject(AdRequestInfoFragment adRequestInfoFragment) {
    injectAdRequestInfoFragment(adRequestInfoFragment);
  }

  @Override
  public void inject(WatchLiveInfoFragment watchLiveInfoFragment) {
    injectWatchLiveInfoFragment(watchLiveInfoFragment);
  }

  /**
   * Every helper follows this shape: fetch the shared Retrofit and store it in the target's
   * injected member. The returned instance is the same object passed in, and the inject overloads
   * ignore it.
   */
  private SongListFragment injectSongListFragment(SongListFragment instance) {
    SongListFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private DedicateDetailsFragment injectDedicateDetailsFragment(DedicateDetailsFragment instance) {
    DedicateDetailsFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private WatchVideosFragment injectWatchVideosFragment(WatchVideosFragment instance) {
    WatchVideosFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private DateAndShowFragment injectDateAndShowFragment(DateAndShowFragment instance) {
    DateAndShowFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    ScheduleFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Activities and fragments go through the same path and receive the very same Retrofit object.
   */
  private WatchVideoActivity injectWatchVideoActivity(WatchVideoActivity instance) {
    WatchVideoActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ImageAdsFragment injectImageAdsFragment(ImageAdsFragment instance) {
    ImageAdsFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private AdRequestActivity injectAdRequestActivity(AdRequestActivity instance) {
    AdRequestActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private VideoAdsFragment injectVideoAdsFragment(VideoAdsFragment instance) {
    VideoAdsFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private BirthdayWishesActivity injectBirthdayWishesActivity(BirthdayWishesActivity instance) {
    BirthdayWishesActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private AdRequestInfoFragment injectAdRequestInfoFragment(AdRequestInfoFragment instance) {
    AdRequestInfoFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private WatchLiveInfoFragment injectWatchLiveInfoFragment(WatchLiveInfoFragment instance) {
    WatchLiveInfoFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Collects the single module this component needs. Calling retrofitEngine again replaces the
   * earlier engine.
   */
  public static final class Builder {
    private RetrofitEngine retrofitEngine;

    private Builder() {
    }

    public NetworkComponent build() {
      // Fails at build time with a message naming the RetrofitEngine class, so no component can
      // exist without an engine.
      if (retrofitEngine == null) {
        throw new IllegalStateException(RetrofitEngine.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's engine once, so changing the builder afterwards only
      // affects components built later.
      return new DaggerNetworkComponent(this);
    }

    public Builder retrofitEngine(RetrofitEngine retrofitEngine) {
      // checkNotNull throws NullPointerException on null, so a null engine is rejected here,
      // before build is ever reached.
      this.retrofitEngine = Preconditions.checkNotNull(retrofitEngine);
      return this;
    }
  }
}
