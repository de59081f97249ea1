// Stand-in for the Flutter host's standard codec: any message type, passed on as it is.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
   public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
