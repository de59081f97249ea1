/*
 * Plays a session script against the real app under Robolectric and prints every exchange. main
 * puts the script path in the session system property and runs the single test. run boots the
 * server, the provider and the activity, then sends each line to the calendar method channel, to a
 * tracker host API channel or to device. Handlers on the Dart side answer the SDK's pushes, and
 * after each line the run helper lets queued work finish before the next line is sent.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;

import app.calendar.CalendarPlugin;

import com.android.providers.calendar.CalendarProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.pelroro.ltraining.MainActivity;

import dmp.AnalyticsServer;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import syvavan.pigeon.SdkConfig;

/**
 * The start: runs the app under Robolectric and plays the host's part. It starts the analytics
 * server stand-in, registers the calendar provider stand-in, launches MainActivity, listens as
 * Dart on every SyvaVanCallback channel, and runs a session file one line at a time:
 * calendar METHOD [json object], tracker METHOD [json array], device calendar {json},
 * device grant|deny|background|foreground, device wait MS. ${server} stands for the server's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRunner {
    /**
     * Both prefixes end with a dot and the method name is appended with no suffix, so lines reach
     * only handlers registered with an empty channel suffix.
     */
    private static final String HOST_API = "dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi.";
    private static final String CALLBACK = "dev.flutter.pigeon.syvavan_pigeon.SyvaVanCallback.";

    /**
     * LONG_OR_DOUBLE turns integral JSON numbers into Long and others into Double, so 5 arrives as
     * 5L and 1.5 as 1.5 instead of Double for both; serializeNulls keeps null entries visible when
     * replies are printed.
     */
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();
    private ActivityController<MainActivity> controller;

    public static void main(String[] args) {
        // run reads the path back from this property because JUnit, not main, creates the test
        // instance.
        System.setProperty("session", args.length > 0 ? args[0] : "example/session.txt");
        org.junit.runner.Result result = JUnitCore.runClasses(SessionRunner.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Started before any line is read so its url is ready to substitute into every line.
        AnalyticsServer server = new AnalyticsServer("logs.sample.test", "sample-project", "sample-store").start();
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        BinaryMessenger dart = controller.get().getFlutterEngine().getDartExecutor().getDartSide();
        for (String method : List.of("sendTrackStatus", "sendActiveResult", "sendASDKState")) {
            dart.setMessageHandler(CALLBACK + method, (message, reply) -> {
                System.out.println("<< pushed " + method + " " + gson.toJson(message));
                // The one-element list [null] is what SyvaVanCallback counts as success, so each
                // push completes as if Dart were listening.
                reply.reply(Collections.singletonList(null));
            });
        }
        for (String line : Files.readAllLines(Path.of(System.getProperty("session")))) {
            // The placeholder is replaced before the blank and # checks, and trimming first lets
            // indented comment lines be skipped too.
            line = line.trim().replace("${server}", server.url());
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println(">> " + line);
            // At most three pieces keeps spaces inside the JSON in rest: calendar createDailyEvent
            // {"title": "A B"} splits into calendar, createDailyEvent and the whole object; every
            // line needs at least two words.
            String[] words = line.split(" ", 3);
            String rest = words.length > 2 ? words[2] : "";
            if (words[0].equals("calendar")) {
                Object arguments = rest.isEmpty() ? null : gson.fromJson(rest, Map.class);
                dart.send(CalendarPlugin.CHANNEL, new MethodCall(words[1], arguments), reply("calendar " + words[1]));
            } else if (words[0].equals("tracker")) {
                dart.send(HOST_API + words[1], trackerArguments(words[1], rest), reply("tracker " + words[1]));
            } else {
                device(words[1], rest);
            }
            // 200 ms of real time after every line lets replies and pushes from worker threads
            // print before the next line is sent.
            run(200);
        }
        server.stop();
    }

    private BinaryMessenger.BinaryReply reply(String call) {
        return reply -> System.out.println("<< " + call + " " + gson.toJson(reply));
    }

    private List<Object> trackerArguments(String method, String json) {
        List<Object> arguments = new ArrayList<>();
        JsonArray array = json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            // Only initSDK's first element is built as SdkConfig; every other element stays a
            // plain map, list, string, boolean, Long or Double.
            boolean config = method.equals("initSDK") && i == 0;
            arguments.add(gson.fromJson(array.get(i), config ? SdkConfig.class : Object.class));
        }
        return arguments;
    }

    private void device(String action, String argument) throws InterruptedException {
        MainActivity activity = controller.get();
        switch (action) {
            case "calendar":
                ContentValues values = new ContentValues();
                // Every value is stored as text: 1 parses to Long 1 and is put as "1", and a JSON
                // null is put as the text null.
                gson.<Map<String, Object>>fromJson(argument, Map.class).forEach((key, value) -> values.put(key, String.valueOf(value)));
                RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
                break;
            case "grant":
            case "deny":
                int answer = action.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                // Takes the next permission request the activity started and that has not been
                // consumed yet, so a grant or deny line needs one pending.
                Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
                String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                if (answer == PackageManager.PERMISSION_GRANTED) {
                    // Only a grant changes the application's permission state, so later permission
                    // checks agree with the answer delivered below.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                }
                int[] results = new int[permissions.length];
                Arrays.fill(results, answer);
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                break;
            case "background":
                controller.pause().stop();
                break;
            case "foreground":
                controller.restart().resume();
                break;
            case "wait":
                long millis = Long.parseLong(argument);
                // The looper clock moves forward first so tasks posted with delays falling within
                // that span run, then run gives other threads the same span of real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
                run(millis);
                break;
            default:
                throw new IllegalArgumentException("Unknown device action: " + action);
        }
    }

    /** Lets the main looper, the SDK's worker and the network run for that much real time. */
    private static void run(long millis) throws InterruptedException {
        // The do-while idles at least once, so run(0) still drains the main looper; run(200) makes
        // about ten passes of idle followed by a 20 ms sleep.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
