/*
 * Holds a video URL string; the no-argument constructor leaves it null.
 */
package com.ellazo.tornefen.model.event;

public class IMPlayVideoEvent {
    public String videoUrl;

    public IMPlayVideoEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public IMPlayVideoEvent() {
    }
}
