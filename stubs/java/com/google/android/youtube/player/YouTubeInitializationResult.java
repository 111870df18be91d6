/*
 * Stand-in for the YouTube Android Player API (no registry serves it). The host app is not
 * rebuilt: initialisation always succeeds, and a loader or player keeps and shows the video id it
 * was given.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
