/*
 * Supplies a String to Dagger by passing the value from videoIdProvider to
 * YouTubeHelper.getVideoTitle. Each get() reads the provider and repeats the call. A null result
 * throws a NullPointerException with the message shown, because the binding is not marked
 * nullable.
 */
package com.evdarel.vetritv.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YouTubeHelper_GetVideoTitleFactory implements Factory<String> {
  private final YouTubeHelper module;

  private final Provider<String> videoIdProvider;

  public YouTubeHelper_GetVideoTitleFactory(YouTubeHelper module, Provider<String> videoIdProvider) {
    this.module = module;
    this.videoIdProvider = videoIdProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.getVideoTitle(videoIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The proxy below applies the same null check to a direct call on a
   * given instance.
   */
  public static YouTubeHelper_GetVideoTitleFactory create(YouTubeHelper module, Provider<String> videoIdProvider) {
    return new YouTubeHelper_GetVideoTitleFactory(module, videoIdProvider);
  }

  /** Proxies {@link YouTubeHelper#getVideoTitle(String)}. */
  public static String proxyGetVideoTitle(YouTubeHelper instance, String videoId) {
    return Preconditions.checkNotNull(instance.getVideoTitle(videoId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
