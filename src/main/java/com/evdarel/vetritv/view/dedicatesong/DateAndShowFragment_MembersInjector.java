/*
 * Fills DateAndShowFragment's retrofit field with a Retrofit from the provider. injectMembers
 * takes a value from the provider on each call and passes it to the static injectRetrofit, which
 * writes the field directly. This works because the field is package-visible and this class is in
 * the same package.
 */
package com.evdarel.vetritv.view.dedicatesong;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DateAndShowFragment_MembersInjector implements MembersInjector<DateAndShowFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public DateAndShowFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<DateAndShowFragment> create(Provider<Retrofit> retrofitProvider) {
    return new DateAndShowFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(DateAndShowFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(DateAndShowFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
