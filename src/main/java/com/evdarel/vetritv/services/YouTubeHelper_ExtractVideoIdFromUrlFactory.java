/*
 * Supplies a String to Dagger by passing the value from urlProvider to
 * YouTubeHelper.extractVideoIdFromUrl. Each get() reads the provider and repeats the call. A null
 * result throws a NullPointerException with the message shown, because the binding is not marked
 * nullable.
 */
package com.evdarel.vetritv.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YouTubeHelper_ExtractVideoIdFromUrlFactory implements Factory<String> {
  private final YouTubeHelper module;

  private final Provider<String> urlProvider;

  public YouTubeHelper_ExtractVideoIdFromUrlFactory(YouTubeHelper module, Provider<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.extractVideoIdFromUrl(urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The proxy below applies the same null check to a direct call on a
   * given instance.
   */
  public static YouTubeHelper_ExtractVideoIdFromUrlFactory create(YouTubeHelper module, Provider<String> urlProvider) {
    return new YouTubeHelper_ExtractVideoIdFromUrlFactory(module, urlProvider);
  }

  /** Proxies {@link YouTubeHelper#extractVideoIdFromUrl(String)}. */
  public static String proxyExtractVideoIdFromUrl(YouTubeHelper instance, String url) {
    return Preconditions.checkNotNull(instance.extractVideoIdFromUrl(url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
