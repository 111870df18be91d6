/*
 * Assigns a Retrofit taken from the provider into the fragment's retrofit field, asking the
 * provider again on each injectMembers call. The field is written directly, so it cannot be
 * private.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WatchVideosFragment_MembersInjector implements MembersInjector<WatchVideosFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public WatchVideosFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<WatchVideosFragment> create(Provider<Retrofit> retrofitProvider) {
    return new WatchVideosFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(WatchVideosFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(WatchVideosFragment instance, Retrofit retrofit) {
    // Whatever the provider returned is stored as is.
    instance.retrofit = retrofit;
  }
}
