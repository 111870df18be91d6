/*
 * Injects a Retrofit instance into WatchLiveInfoFragment's retrofit field: injectMembers asks the
 * provider for an instance on each call and assigns it through injectRetrofit, which can also be
 * called directly with an instance already in hand.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WatchLiveInfoFragment_MembersInjector implements MembersInjector<WatchLiveInfoFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public WatchLiveInfoFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<WatchLiveInfoFragment> create(Provider<Retrofit> retrofitProvider) {
    return new WatchLiveInfoFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(WatchLiveInfoFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(WatchLiveInfoFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
