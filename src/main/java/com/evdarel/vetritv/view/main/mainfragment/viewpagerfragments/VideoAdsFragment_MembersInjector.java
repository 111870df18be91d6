/*
 * Injects a Retrofit instance into VideoAdsFragment's retrofit field: injectMembers asks the
 * provider for an instance on each call and assigns it through injectRetrofit, which can also be
 * called directly with an instance already in hand.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoAdsFragment_MembersInjector implements MembersInjector<VideoAdsFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public VideoAdsFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VideoAdsFragment> create(Provider<Retrofit> retrofitProvider) {
    return new VideoAdsFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(VideoAdsFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(VideoAdsFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
