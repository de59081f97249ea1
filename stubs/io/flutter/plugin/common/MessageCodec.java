// Stand-in for the Flutter host's message codec. Messages cross this host as Java objects, so a
// codec names the message type and encodes nothing.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
