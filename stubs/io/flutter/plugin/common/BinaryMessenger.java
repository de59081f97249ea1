// Stand-in for the Flutter host's messenger. This host runs no Dart engine: a message is a Java
// object handed, in this process, to the handler that the other side set for its channel. With no
// handler there, the reply is null, as when Dart has no listener.
package io.flutter.plugin.common;

public interface BinaryMessenger {
   interface BinaryReply {
      void reply(Object reply);
   }

   interface BinaryMessageHandler {
      void onMessage(Object message, BinaryReply reply);
   }

   void send(String channel, Object message, BinaryReply callback);

   void setMessageHandler(String channel, BinaryMessageHandler handler);
}
