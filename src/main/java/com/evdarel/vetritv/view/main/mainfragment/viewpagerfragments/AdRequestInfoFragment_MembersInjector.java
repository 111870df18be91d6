/*
 * Fills AdRequestInfoFragment's retrofit field from a Provider, asking the provider on each
 * injectMembers call and writing the result straight into the package-visible field.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRequestInfoFragment_MembersInjector implements MembersInjector<AdRequestInfoFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public AdRequestInfoFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AdRequestInfoFragment> create(Provider<Retrofit> retrofitProvider) {
    return new AdRequestInfoFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AdRequestInfoFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Lets the field be set from a Retrofit the caller already holds, without going through a
   * provider.
   */
  public static void injectRetrofit(AdRequestInfoFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
