/*
 * Injects a Retrofit instance into ImageAdsFragment's retrofit field: injectMembers asks the
 * provider for an instance on each call and assigns it through injectRetrofit, which can also be
 * called directly with an instance already in hand.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageAdsFragment_MembersInjector implements MembersInjector<ImageAdsFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public ImageAdsFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ImageAdsFragment> create(Provider<Retrofit> retrofitProvider) {
    return new ImageAdsFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ImageAdsFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ImageAdsFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
