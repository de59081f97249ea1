/*
 * Drives MainActivity through pause, stop and restart and checks the lifecycle records the tracker
 * logs. These are one install, a start for each return to the foreground, and an end for each stop
 * carrying the time spent. It also covers a start that is dropped for coming too soon after the
 * previous one.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.yftracker.YfStatusCode;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerLifecycleTest {
    private static List<JSONObject> named(String name) {
        return TrackerDart.reported().stream().filter(e -> name.equals(e.optString("#event_name"))).collect(Collectors.toList());
    }

    // Starts closer than a second of wall time apart are dropped; durations follow the device clock.
    private static void elapse(TrackerDart dart, int seconds) {
        // Real wall time runs first, so the next start is more than a second after the last. Then
        // the device clock jumps by whole seconds, which gives exact durations.
        dart.runFor(1_100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theLifeCycleReportsInstallStartAndEnd() throws Exception {
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 1, null));
        // A pause and resume without a stop adds no start, as the count of two starts below
        // requires.
        dart.controller.pause().resume();
        elapse(dart, 5);

        // Stopping after five device seconds logs the first end, whose duration is 5.
        dart.controller.pause().stop();
        elapse(dart, 7);
        // Returning after seven seconds logs a start marked as from background, with
        // background_duration 7.
        dart.controller.restart().resume();
        // This cycle follows at once with no elapse, so its end is logged but its start is refused
        // with EVENT_LESS_THAN_INTERVAL.
        dart.controller.pause().stop().restart();
        dart.waitFor("the returns", () -> dart.pushed(YfStatusCode.EVENT_LESS_THAN_INTERVAL)
                && named("#yf_app_end").size() == 2);

        assertEquals(1, named("#yf_app_install").size());
        assertEquals("the start at once after the last one is dropped", 2, named("#yf_app_start").size());
        JSONObject coldStart = named("#yf_app_start").get(0);
        assertFalse(coldStart.getBoolean("#resume_from_background"));
        JSONObject end = named("#yf_app_end").get(0);
        // Zero tolerance, because durations on the advanced device clock must be exact.
        assertEquals(5.0, end.getDouble("#event_duration"), 0.0);
        assertEquals("com.pelroro.ltraining.MainActivity", end.getString("#screen_name"));
        JSONObject back = named("#yf_app_start").get(1);
        assertTrue(back.getBoolean("#resume_from_background"));
        assertEquals(7.0, back.getDouble("#background_duration"), 0.0);
    }
}
