/*
 * Stand-in for Flutter's PlatformChannel (io.flutter.embedding.engine.systemchannels), the system
 * channel that PlatformPlugin listens on. The app only names the type.
 */
package io.flutter.embedding.engine.systemchannels;

public class PlatformChannel {
}
