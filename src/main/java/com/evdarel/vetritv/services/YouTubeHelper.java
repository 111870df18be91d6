package com.evdarel.vetritv.services;

import com.google.gson.JsonParser;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Video ids and titles from YouTube. getVideoTitle blocks on the network, so callers run it off
 * the main thread. The base URL can be changed with the system property "youtube.url".
 */
@Module
public class YouTubeHelper {

    private static final Pattern VIDEO_ID = Pattern.compile("(?:v=|youtu\\.be/|embed/)([\\w-]{11})");

    private static final OkHttpClient client = new OkHttpClient();

    @Provides
    String extractVideoIdFromUrl(String url) {
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Asks YouTube's oEmbed endpoint, which needs no key. A failed request throws, so the caller
     * gets no title for that video.
     */
    @Provides
    public String getVideoTitle(String videoId) {
        HttpUrl url = HttpUrl.get(System.getProperty("youtube.url", "https://www.youtube.com/")).newBuilder()
                .addPathSegment("oembed")
                .addQueryParameter("url", "https://www.youtube.com/watch?v=" + videoId)
                .addQueryParameter("format", "json")
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("oEmbed answered " + response.code() + " for " + videoId);
            }
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("title").getAsString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
