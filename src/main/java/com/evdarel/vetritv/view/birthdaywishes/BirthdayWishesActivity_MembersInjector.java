/*
 * Injects BirthdayWishesActivity's package-visible Retrofit field with a value taken from the
 * given Provider. It runs when BirthdayWishesActivity.onCreate calls inject on the
 * NetworkComponent, before that activity creates its Api.
 */
package com.evdarel.vetritv.view.birthdaywishes;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BirthdayWishesActivity_MembersInjector implements MembersInjector<BirthdayWishesActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public BirthdayWishesActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BirthdayWishesActivity> create(Provider<Retrofit> retrofitProvider) {
    return new BirthdayWishesActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(BirthdayWishesActivity instance) {
    // Calls provider.get() again on each injection; whether that returns a shared Retrofit depends
    // on the provider's scoping.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(BirthdayWishesActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
