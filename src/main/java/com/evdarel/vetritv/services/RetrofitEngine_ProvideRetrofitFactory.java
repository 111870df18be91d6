/*
 * Adapts RetrofitEngine's provideRetrofit to Dagger's Factory interface. get() calls the held
 * module each time, and the factory keeps no Retrofit of its own.
 */
package com.evdarel.vetritv.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Calls provideRetrofit on each get(); DaggerNetworkComponent wraps it so only one is built.
 */
public final class RetrofitEngine_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitEngine module;

  public RetrofitEngine_ProvideRetrofitFactory(RetrofitEngine module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Preconditions.checkNotNull turns a null Retrofit into a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitEngine_ProvideRetrofitFactory create(RetrofitEngine module) {
    return new RetrofitEngine_ProvideRetrofitFactory(module);
  }
}
