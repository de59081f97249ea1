// Stand-in for the Flutter engine's Dart executor: the messenger of the plug-ins' side. Its
// counterpart, getDartSide(), is the messenger of the Dart side, which this host leaves to whoever
// plays Dart (the example, the tests). Each side sends to the handlers the other side set.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
   private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
   private final DartExecutor other;

   public DartExecutor() {
      this.other = new DartExecutor(this);
   }

   private DartExecutor(DartExecutor other) {
      this.other = other;
   }

   public BinaryMessenger getDartSide() {
      return other;
   }

   @Override
   public void send(String channel, Object message, BinaryReply callback) {
      BinaryReply reply = callback == null ? ignored -> { } : callback;
      BinaryMessageHandler handler = other.handlers.get(channel);
      if (handler == null) {
         reply.reply(null);
      } else {
         // The handler runs at once on the sender's thread, while Flutter's messenger delivers
         // through the engine asynchronously.
         handler.onMessage(message, reply);
      }
   }

   @Override
   public void setMessageHandler(String channel, BinaryMessageHandler handler) {
      if (handler == null) {
         handlers.remove(channel);
      } else {
         handlers.put(channel, handler);
      }
   }
}
