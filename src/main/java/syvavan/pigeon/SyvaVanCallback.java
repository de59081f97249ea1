/*
 * Pushes tracker updates from the native side to Dart. The three public methods only pick a method
 * name and pack their arguments into a list; send builds the channel name from that name and the
 * stored suffix, sends the list, and turns Dart's reply into one Result handed to the caller's
 * callback.
 */
package syvavan.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import oc.Result;

/**
 * What the tracker pushes to Dart. Each method sends the list of its arguments on
 * dev.flutter.pigeon.syvavan_pigeon.SyvaVanCallback.&lt;method&gt; (plus "." and the suffix); the
 * callback succeeds when Dart answers, and fails when nobody listens or Dart answers an error.
 */
public final class SyvaVanCallback {
    private final BinaryMessenger binaryMessenger;
    private final String messageChannelSuffix;

    public SyvaVanCallback(BinaryMessenger binaryMessenger, String messageChannelSuffix) {
        this.binaryMessenger = binaryMessenger;
        // The dot is added here, once: an empty suffix keeps the bare channel name, while main
        // gives names ending in sendTrackStatus.main.
        this.messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
    }

    // Bit 2 of mask gives the suffix its default, "".
    public SyvaVanCallback(BinaryMessenger binaryMessenger, String messageChannelSuffix, int mask,
                           DefaultConstructorMarker marker) {
        // Only bit 2 is read: mask 2 or 3 drops the passed suffix, mask 0 or 1 keeps it.
        this(binaryMessenger, (mask & 2) != 0 ? "" : messageChannelSuffix);
    }

    public void sendTrackStatus(StatusInfo status, Object data, Function1<? super Result<Unit>, Unit> callback) {
        send("sendTrackStatus", Arrays.asList(status, data), callback);
    }

    public void sendActiveResult(ActiveResult result, Function1<? super Result<Unit>, Unit> callback) {
        send("sendActiveResult", Collections.singletonList(result), callback);
    }

    public void sendASDKState(AsdkState state, Function1<? super Result<Unit>, Unit> callback) {
        send("sendASDKState", Collections.singletonList(state), callback);
    }

    private void send(String method, List<Object> arguments, Function1<? super Result<Unit>, Unit> callback) {
        String channelName = "dev.flutter.pigeon.syvavan_pigeon.SyvaVanCallback." + method + messageChannelSuffix;
        new BasicMessageChannel<>(binaryMessenger, channelName, StandardMessageCodec.INSTANCE).send(arguments, reply -> {
            Object value;
            // A reply that is not a list, such as the null a messenger returns when no handler is
            // registered, becomes the channel-error failure naming the channel.
            if (!(reply instanceof List)) {
                value = ResultKt.createFailure(new IllegalStateException(
                        "channel-error: Unable to establish connection on channel: '" + channelName + "'."));
            } else if (((List<?>) reply).size() > 1) {
                List<?> error = (List<?>) reply;
                value = ResultKt.createFailure(new IllegalStateException(error.get(0) + ": " + error.get(1)));
            } else {
                value = Unit.INSTANCE;
            }
            // Exactly one boxed value, Unit or the failure, reaches the callback for each reply.
            callback.invoke(Result.boxImpl(value));
        });
    }
}
