/*
 * Connects each tracker method to its own message channel. setUp builds one Channels for a
 * messenger, suffix and api, then calls on once per method. Each handler unpacks the positional
 * argument list, calls the api with a reply function, and turns the Result that function receives
 * into the reply list. Exceptions thrown while the handler runs are caught and answered with the
 * same error list. Calling setUp again with a null api clears every handler registered under that
 * suffix.
 */
package syvavan.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oc.Result;

/**
 * The tracker API that Dart calls. Each method has its own channel,
 * dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi.&lt;method&gt; (plus "." and a suffix when one is
 * given); its message is the list of the method's arguments. The reply is [value], or
 * [class name, message, cause] when the method fails or throws.
 */
public interface SyvaVanHostApi {
    /**
     * The handler casts the first list element to SdkConfig, so the message must carry an
     * SdkConfig instance there; anything else raises ClassCastException, which Channels.on answers
     * as an error.
     */
    void initSDK(SdkConfig config, Function1<? super Result<Boolean>, Unit> callback);

    /**
     * Like every method here, it replies only when the implementation invokes the callback; a
     * successful null EventInfo still arrives as the one-element list [null].
     */
    void trackEvent(String eventName, Map<String, ?> params, Function1<? super Result<EventInfo>, Unit> callback);

    void trackEventWithoutParams(String eventName, Function1<? super Result<EventInfo>, Unit> callback);

    void uiLaunch(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void uiClick(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void adEvent(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void orderEvent(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void setSuperProperties(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void setDynamicSuperPropertiesTracker(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void login(String accountId, Function1<? super Result<Unit>, Unit> callback);

    void logout(Function1<? super Result<Unit>, Unit> callback);

    void userSet(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void userSetOnce(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void userLogin(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void userAdd(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback);

    void getDistinctId(Function1<? super Result<String>, Unit> callback);

    void getDeviceId(Function1<? super Result<String>, Unit> callback);

    void getSDKVersion(Function1<? super Result<String>, Unit> callback);

    void getActiveAppResult(Function1<? super Result<ActiveResult>, Unit> callback);

    void getDataSource(Function1<? super Result<String>, Unit> callback);

    void isInitialized(Function1<? super Result<Boolean>, Unit> callback);

    void getPresetProperties(Function1<? super Result<? extends Map<String, ?>>, Unit> callback);

    void getSDKType(Function1<? super Result<String>, Unit> callback);

    void requestAppTrackingAuthorization(Function1<? super Result<Boolean>, Unit> callback);

    void uploadResultListener(Function1<? super Result<Boolean>, Unit> callback);

    /**
     * The flags are unboxed from Boolean list elements, so a null flag throws NullPointerException
     * before the api is called and Dart gets the error list.
     */
    void activateAttribution(boolean enableAttribute, boolean enableFusionAttr, String ua,
                             Function1<? super Result<? extends List<? extends Map<String, ?>>>, Unit> callback);

    void trackLocalLogInsertionStatusListener(Function1<? super Result<String>, Unit> callback);

    /**
     * A field in an interface is implicitly public static final, so this one Companion instance is
     * shared by every caller.
     */
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        /** setUp with its defaults: bit 4 of mask gives the suffix its default, "". */
        public static void setUp(Companion companion, BinaryMessenger binaryMessenger, SyvaVanHostApi api,
                                 String messageChannelSuffix, int mask, Object marker) {
            // Only bit 4 is read: mask 4 or 5 replaces the suffix with the empty string, mask 0
            // keeps the passed one.
            companion.setUp(binaryMessenger, api, (mask & 4) != 0 ? "" : messageChannelSuffix);
        }

        /** Registers api's handlers on binaryMessenger; a null api takes them off. */
        @SuppressWarnings("unchecked")
        public void setUp(BinaryMessenger binaryMessenger, SyvaVanHostApi api, String messageChannelSuffix) {
            // An empty suffix keeps the bare names; otherwise the dot is added once here and
            // Channels appends the result to every method name.
            String suffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
            // Channels holds the api; when it is null, on clears each channel and returns before
            // installing the lambda, so the lambdas below, which dereference api, are never run.
            Channels c = new Channels(binaryMessenger, suffix, api);
            // Arguments are read by position in the order the method declares them, so trackEvent
            // expects [eventName, params] and a shorter list throws IndexOutOfBoundsException
            // inside the catch.
            c.on("initSDK", (args, reply) -> api.initSDK((SdkConfig) args.get(0), reply));
            c.on("trackEvent", (args, reply) -> api.trackEvent((String) args.get(0), (Map<String, ?>) args.get(1), reply));
            c.on("trackEventWithoutParams", (args, reply) -> api.trackEventWithoutParams((String) args.get(0), reply));
            c.on("uiLaunch", (args, reply) -> api.uiLaunch((Map<String, ?>) args.get(0), reply));
            c.on("uiClick", (args, reply) -> api.uiClick((Map<String, ?>) args.get(0), reply));
            c.on("adEvent", (args, reply) -> api.adEvent((Map<String, ?>) args.get(0), reply));
            c.on("orderEvent", (args, reply) -> api.orderEvent((Map<String, ?>) args.get(0), reply));
            c.on("setSuperProperties", (args, reply) -> api.setSuperProperties((Map<String, ?>) args.get(0), reply));
            c.on("setDynamicSuperPropertiesTracker",
                    (args, reply) -> api.setDynamicSuperPropertiesTracker((Map<String, ?>) args.get(0), reply));
            c.on("login", (args, reply) -> api.login((String) args.get(0), reply));
            // The no-argument methods never read args, so an empty list, extra elements or even a
            // null message still reach the api.
            c.on("logout", (args, reply) -> api.logout(reply));
            c.on("userSet", (args, reply) -> api.userSet((Map<String, ?>) args.get(0), reply));
            c.on("userSetOnce", (args, reply) -> api.userSetOnce((Map<String, ?>) args.get(0), reply));
            c.on("userLogin", (args, reply) -> api.userLogin((Map<String, ?>) args.get(0), reply));
            c.on("userAdd", (args, reply) -> api.userAdd((Map<String, ?>) args.get(0), reply));
            c.on("getDistinctId", (args, reply) -> api.getDistinctId(reply));
            c.on("getDeviceId", (args, reply) -> api.getDeviceId(reply));
            c.on("getSDKVersion", (args, reply) -> api.getSDKVersion(reply));
            c.on("getActiveAppResult", (args, reply) -> api.getActiveAppResult(reply));
            c.on("getDataSource", (args, reply) -> api.getDataSource(reply));
            c.on("isInitialized", (args, reply) -> api.isInitialized(reply));
            c.on("getPresetProperties", (args, reply) -> api.getPresetProperties(reply));
            c.on("getSDKType", (args, reply) -> api.getSDKType(reply));
            c.on("requestAppTrackingAuthorization", (args, reply) -> api.requestAppTrackingAuthorization(reply));
            c.on("uploadResultListener", (args, reply) -> api.uploadResultListener(reply));
            c.on("activateAttribution", (args, reply) -> api.activateAttribution(
                    (Boolean) args.get(0), (Boolean) args.get(1), (String) args.get(2), reply));
            c.on("trackLocalLogInsertionStatusListener",
                    (args, reply) -> api.trackLocalLogInsertionStatusListener(reply));
        }

        /** The error reply: the class name, the message and the cause of what failed. */
        static List<Object> wrapError(Throwable error) {
            // An IllegalStateException with message x and no cause gives [IllegalStateException,
            // x, null]; the message entry can itself be null, and a missing cause becomes the text
            // null.
            return Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), String.valueOf(error.getCause()));
        }
    }

    /** Registers one channel per method for one api, or takes them off when the api is null. */
    final class Channels {
        /**
         * reply receives the boxed Result the implementation produced and returns Unit, which is
         * the shape of the Kotlin callbacks the api methods take.
         */
        interface Handler {
            void handle(List<Object> args, Function1<Object, Unit> reply);
        }

        private final BinaryMessenger binaryMessenger;
        private final String suffix;
        private final SyvaVanHostApi api;

        Channels(BinaryMessenger binaryMessenger, String suffix, SyvaVanHostApi api) {
            this.binaryMessenger = binaryMessenger;
            this.suffix = suffix;
            this.api = api;
        }

        @SuppressWarnings("unchecked")
        void on(String method, Handler handler) {
            // With suffix .main, login listens on
            // dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi.login.main.
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger,
                    "dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi." + method + suffix, StandardMessageCodec.INSTANCE);
            // Setting a null handler takes the channel off the messenger, which is how a null api
            // undoes an earlier setUp.
            if (api == null) {
                channel.setMessageHandler(null);
                return;
            }
            channel.setMessageHandler((message, reply) -> {
                try {
                    // A message that is not a list throws ClassCastException here and is answered
                    // by the catch below.
                    handler.handle((List<Object>) message, result -> {
                        // unboxImpl yields the stored value, and exceptionOrNullImpl picks out a
                        // failure from it; that choice decides between the error list and the
                        // one-element success list.
                        Object value = ((Result<?>) result).unboxImpl();
                        Throwable error = Result.exceptionOrNullImpl(value);
                        // A success always replies with one element, even for a null or Unit
                        // value, so a reader that treats longer lists as errors never mistakes a
                        // success.
                        reply.reply(error != null ? Companion.wrapError(error) : Collections.singletonList(value));
                        return Unit.INSTANCE;
                    });
                } catch (Throwable error) {
                    reply.reply(Companion.wrapError(error));
                }
            });
        }
    }
}
