/*
 * Supplies DedicateDetailsFragment's Retrofit field from a provider, taking a fresh value from it
 * on each injectMembers call.
 */
package com.evdarel.vetritv.view.dedicatesong;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DedicateDetailsFragment_MembersInjector
    implements MembersInjector<DedicateDetailsFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public DedicateDetailsFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<DedicateDetailsFragment> create(
      Provider<Retrofit> retrofitProvider) {
    return new DedicateDetailsFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(DedicateDetailsFragment instance) {
    // Takes whatever the provider returns at this moment and assigns it to the fragment.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(DedicateDetailsFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
