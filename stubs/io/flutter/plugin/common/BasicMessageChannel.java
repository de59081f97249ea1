// Stand-in for the Flutter host's basic message channel: messages of one type, each with a reply.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
   public interface Reply<T> {
      void reply(T reply);
   }

   public interface MessageHandler<T> {
      void onMessage(T message, Reply<T> reply);
   }

   private final BinaryMessenger messenger;
   private final String name;

   public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
      this.messenger = messenger;
      // The codec is ignored: messages pass as Java objects, where Flutter's channel encodes them
      // with it.
      this.name = name;
   }

   @SuppressWarnings("unchecked")
   public void send(T message, Reply<T> callback) {
      messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
   }

   @SuppressWarnings("unchecked")
   public void setMessageHandler(MessageHandler<T> handler) {
      messenger.setMessageHandler(name, handler == null ? null
            : (message, reply) -> handler.onMessage((T) message, reply::reply));
   }
}
