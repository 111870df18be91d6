/*
 * Injects AdRequestActivity's Retrofit field by taking a value from the Provider it was given and
 * assigning it to the field directly. It sits in the activity's package because the field has
 * package access.
 */
package com.evdarel.vetritv.view.adrequest;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRequestActivity_MembersInjector implements MembersInjector<AdRequestActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public AdRequestActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AdRequestActivity> create(Provider<Retrofit> retrofitProvider) {
    return new AdRequestActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AdRequestActivity instance) {
    // A new provider.get() is done on each call, so whether every injection gets the same Retrofit
    // depends on how the provider is scoped.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(AdRequestActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
