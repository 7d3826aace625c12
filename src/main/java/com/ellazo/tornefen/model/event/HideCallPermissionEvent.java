/*
 * Groups three nested types, Init, Granted and Refused, each holding only a sessionId, so only the
 * nested type tells them apart.
 */
package com.ellazo.tornefen.model.event;

public class HideCallPermissionEvent {
    public static class Init {
        public String sessionId;
    }

    public static class Granted {
        public String sessionId;
    }

    public static class Refused {
        public String sessionId;
    }
}
