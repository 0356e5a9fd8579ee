/*
 * Stand-in for the Vungle SDK's cached advertisement: it keeps its video URL in videoUrl.
 */
package com.vungle.warren.model;

public class Advertisement {
    private final String videoUrl;

    public Advertisement(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
