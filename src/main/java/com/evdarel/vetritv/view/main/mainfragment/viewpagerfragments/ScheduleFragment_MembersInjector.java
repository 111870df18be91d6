/*
 * Injects a Retrofit instance into ScheduleFragment's retrofit field: injectMembers asks the
 * provider for an instance on each call and assigns it through injectRetrofit, which can also be
 * called directly with an instance already in hand.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public ScheduleFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<Retrofit> retrofitProvider) {
    return new ScheduleFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ScheduleFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
