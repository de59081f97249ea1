/*
 * Test harness shared by the tracker tests. It launches MainActivity, sends host API calls over
 * the engine's Dart-side messenger, and records the status, ASDK-state and activation callbacks
 * the plug-in pushes back. Tests move time forward with waitFor or runFor, which pump the main
 * looper while background threads run on real time. They then inspect what the SDK did through
 * three views: the callback lists, the records logged under the ASDK manager tag, and the file of
 * records the log producer delivered.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.pelroro.ltraining.MainActivity;
import com.solnevik.yftracker.util.FileUtil;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Dart for the tracker plug-in of a launched MainActivity: calls SyvaVanHostApi methods and
 * records what SyvaVanCallback pushes. The SDK keeps its state for the whole JVM, so each test class
 * inits it once.
 */
final class TrackerDart {
    static final String HOST_API = "dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi.";
    static final String CALLBACK = "dev.flutter.pigeon.syvavan_pigeon.SyvaVanCallback.";

    /**
     * setup() drives the activity through create, start and resume, so the engine and its plug-ins
     * exist before the next field reads them.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final BinaryMessenger dart = controller.get().getFlutterEngine().getDartExecutor().getDartSide();
    /**
     * Callback arguments are kept in arrival order, and tests read them after waitFor or runFor.
     */
    final List<StatusInfo> statuses = Collections.synchronizedList(new ArrayList<>());
    final List<AsdkState> asdkStates = Collections.synchronizedList(new ArrayList<>());
    final List<ActiveResult> activeResults = Collections.synchronizedList(new ArrayList<>());

    TrackerDart() {
        // Stops Robolectric echoing each log line to a stream. The lines are still kept, which
        // reported relies on.
        ShadowLog.stream = null;
        // Each handler takes the single argument of the callback message, records it, and answers
        // with [null]. That is a success reply with no value, so the plug-in's callback completes.
        dart.setMessageHandler(CALLBACK + "sendTrackStatus", (message, reply) -> {
            statuses.add((StatusInfo) ((List<?>) message).get(0));
            reply.reply(Collections.singletonList(null));
        });
        dart.setMessageHandler(CALLBACK + "sendASDKState", (message, reply) -> {
            asdkStates.add((AsdkState) ((List<?>) message).get(0));
            reply.reply(Collections.singletonList(null));
        });
        dart.setMessageHandler(CALLBACK + "sendActiveResult", (message, reply) -> {
            activeResults.add((ActiveResult) ((List<?>) message).get(0));
            reply.reply(Collections.singletonList(null));
        });
    }

    /**
     * Only the app id, mode and host URL vary across the tests; the other constructor arguments
     * stay fixed.
     */
    static SdkConfig config(String appId, long mode, String hostUrl) {
        return new SdkConfig("test_channel", appId, null, true, mode, hostUrl, true, true);
    }

    /** The reply of a host API call: [value], or [class name, message, cause]. */
    List<?> call(String method, Object... args) {
        List<Object> replies = new ArrayList<>();
        dart.send(HOST_API + method, Arrays.asList(args), replies::add);
        // Exactly one reply must have arrived by the time send returns, so a late or missing reply
        // fails here.
        assertEquals(1, replies.size());
        return (List<?>) replies.get(0);
    }

    Object success(String method, Object... args) {
        List<?> reply = call(method, args);
        // An error reply has three elements, so this also fails any call that errors and prints
        // its reply.
        assertEquals("a success reply is [value]: " + reply, 1, reply.size());
        return reply.get(0);
    }

    /** Lets the main looper, the SDK's worker and the network run until the condition holds. */
    void waitFor(String what, BooleanSupplier condition) {
        if (!runUntil(10_000, condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /** Lets them run for a while, for what must not happen. */
    void runFor(long millis) {
        runUntil(millis, () -> false);
    }

    /**
     * Each pass runs the main looper's due tasks, tests the condition, then sleeps 20 ms of wall
     * time so worker and network threads can progress. It returns false once the deadline passes,
     * so with runFor's always-false condition it simply runs the full time.
     */
    private static boolean runUntil(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    boolean pushed(long code) {
        // Holds the list's lock because streaming a synchronized list does not take it, and
        // callback handlers may add while this reads.
        synchronized (statuses) {
            return statuses.stream().anyMatch(status -> status.code == code);
        }
    }

    /** The records the SDK reported, as its log prints them. */
    static List<JSONObject> reported() {
        // Only messages starting with a brace are parsed as records; other lines under the tag are
        // skipped. The method is static because it reads ShadowLog's static store.
        return ShadowLog.getLogsForTag("YfTrackerSDK.ASDKManager").stream()
                .filter(item -> item.msg.startsWith("{"))
                .map(item -> json(item.msg))
                .collect(Collectors.toList());
    }

    /** The records the log producer delivered. */
    List<JSONObject> delivered() {
        File file = new File(FileUtil.INSTANCE.getPersistentFilePath(controller.get()), LogProducerClient.DELIVERED_FILE);
        try {
            // The file holds one JSON record per line. Until the producer writes it, the result is
            // an empty list rather than an error.
            return file.exists() ? Files.readAllLines(file.toPath()).stream().map(TrackerDart::json).collect(Collectors.toList())
                    : new ArrayList<>();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JSONObject event(List<JSONObject> records, String name) {
        // Returns the first match, so later records with the same name are ignored. A missing name
        // fails and lists every record in the message.
        return records.stream().filter(record -> name.equals(record.optString("#event_name"))).findFirst()
                .orElseThrow(() -> new AssertionError("no " + name + " in " + records));
    }

    static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Turns malformed text into a test failure that shows the text.
            throw new AssertionError(text, e);
        }
    }
}
