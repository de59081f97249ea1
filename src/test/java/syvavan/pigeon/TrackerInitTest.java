/*
 * Checks the rules initSDK keeps. It fails with an error reply when the engine has no activity. It
 * accepts an empty app id but reports it through a pushed status and stays uninitialised. It
 * succeeds once with an app id and pushes INIT_ERROR when called again.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solnevik.yftracker.YfStatusCode;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerInitTest {
    @Test
    public void initSdkInitialisesOnceWithAnAppIdAndAnActivity() {
        // A bare engine with only the tracker plug-in and no activity attached.
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TrackerPlugin());
        List<Object> replies = new java.util.ArrayList<>();
        engine.getDartExecutor().getDartSide().send(TrackerDart.HOST_API + "initSDK",
                List.of(TrackerDart.config("app-1", 1, null)), replies::add);
        // An error reply is [exception simple class name, message, cause], with the cause rendered
        // here as the string "null".
        assertEquals(List.of("IllegalStateException", "【FluSyvavanPlugin】Application is not ready", "null"), replies.get(0));

        TrackerDart dart = new TrackerDart();
        // The call itself replies true; the missing app id shows up only as a pushed status.
        assertEquals(true, dart.success("initSDK", TrackerDart.config("", 1, null)));
        dart.waitFor("INIT_ERROR_NO_APP_ID", () -> dart.pushed(YfStatusCode.INIT_ERROR_NO_APP_ID.getCode()));
        assertEquals(false, dart.success("isInitialized"));

        assertEquals(true, dart.success("initSDK", TrackerDart.config("app-1", 1, null)));
        assertEquals(true, dart.success("isInitialized"));
        assertFalse(dart.pushed(YfStatusCode.INIT_ERROR));

        // A second init with valid settings is not an error reply; the refusal arrives as a pushed
        // status.
        dart.success("initSDK", TrackerDart.config("app-1", 1, null));
        dart.waitFor("INIT_ERROR", () -> dart.pushed(YfStatusCode.INIT_ERROR));
    }
}
