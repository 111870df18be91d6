/*
 * Assigns a Retrofit taken from the provider into WatchVideoActivity's retrofit field, asking the
 * provider again on each injectMembers call. The field is written directly, so it must not be
 * private.
 */
package com.evdarel.vetritv.view.watchvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WatchVideoActivity_MembersInjector implements MembersInjector<WatchVideoActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public WatchVideoActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<WatchVideoActivity> create(Provider<Retrofit> retrofitProvider) {
    return new WatchVideoActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(WatchVideoActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(WatchVideoActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
