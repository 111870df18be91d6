/*
 * Each injectMembers call asks the provider for a Retrofit and passes it to the static
 * injectRetrofit, which code already holding a Retrofit can also call directly.
 */
package com.evdarel.vetritv.view.dedicatesong;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets SongListFragment's retrofit field from the provider. It runs when the network component
 * injects the fragment.
 */
public final class SongListFragment_MembersInjector implements MembersInjector<SongListFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public SongListFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SongListFragment> create(Provider<Retrofit> retrofitProvider) {
    return new SongListFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SongListFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one Retrofit
    // depends on the provider.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SongListFragment instance, Retrofit retrofit) {
    // The field is written directly, so SongListFragment's retrofit field cannot be private.
    instance.retrofit = retrofit;
  }
}
