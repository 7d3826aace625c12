/*
 * Interface with two implementations: Reload carries nothing, while LoadUrl holds one final URL
 * string.
 */
package com.ellazo.tornefen.model.event;

public interface WebEvent {
    class Reload implements WebEvent {
    }

    class LoadUrl implements WebEvent {

        public final String mUrl;

        public LoadUrl(final String url) {
            mUrl = url;
        }
    }
}
