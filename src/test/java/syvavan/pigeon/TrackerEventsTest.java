/*
 * Runs the tracker in mode 1 and checks three things: what trackEvent returns, what record the SDK
 * logs for it, and which malformed events are refused with a pushed status instead of being
 * logged. It ends by showing that in this mode nothing reaches the delivery file or the server.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevik.yftracker.YfStatusCode;

import dmp.AnalyticsServer;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerEventsTest {
    @Test
    public void trackedEventsAreReportedWithTheirPropertiesAndBadOnesPushErrors() throws Exception {
        AnalyticsServer server = new AnalyticsServer("endpoint.test", "project", "store").start();
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 1, server.url()));

        // The reply describes the event as recorded. It holds the name and properties as sent,
        // fixed description and data types, a generated uuid and a creation time in epoch
        // milliseconds.
        EventInfo info = (EventInfo) dart.success("trackEvent", "level_up", Map.of("level", 3, "hero", "mage"));
        assertEquals("level_up", info.eventName);
        assertEquals(Map.of("level", 3, "hero", "mage"), info.properties);
        assertEquals("dt_track", info.descriptionType);
        assertEquals("track", info.dataType);
        assertFalse(info.uuid.isEmpty());
        // A 5 second tolerance covers the gap between the SDK stamping the time and this line.
        assertEquals((double) System.currentTimeMillis(), info.timeCreate, 5_000);
        EventInfo bare = (EventInfo) dart.success("trackEventWithoutParams", "game_over");
        assertTrue(bare.properties.isEmpty());

        // Sends a hyphenated, capitalised event name and then a capitalised property key. The test
        // expects both to be refused, with PROPERTY_ERROR and RECORD_ERROR pushed.
        dart.success("trackEvent", "Level-Up", Map.of("level", 3));
        dart.success("trackEvent", "bad_props", Map.of("Level", 3));
        // Waits for PROPERTY_ERROR and for game_over, the last valid event, to be logged.
        // RECORD_ERROR is then checked without waiting.
        dart.waitFor("the events", () -> dart.pushed(YfStatusCode.PROPERTY_ERROR.getCode())
                && TrackerDart.reported().stream().anyMatch(e -> e.optString("#event_name").equals("game_over")));
        assertTrue(dart.pushed(YfStatusCode.RECORD_ERROR.getCode()));

        List<JSONObject> reported = TrackerDart.reported();
        JSONObject event = TrackerDart.event(reported, "level_up");
        // The logged record reuses the reply's time and uuid, so the two can be matched.
        assertEquals(info.timeCreate.longValue(), event.getLong("#event_time"));
        assertEquals(info.uuid, event.getString("#uuid"));
        assertEquals("app-1", event.getString("#app_key"));
        assertEquals("track", event.getString("#type"));
        assertEquals("Android", event.getString("#os"));
        assertEquals("com.pelroro.ltraining", event.getString("#bundle_id"));
        // Device fields are only checked for presence, since their values come from the
        // Robolectric device.
        assertTrue(event.has("#device_id") && event.has("#device_model") && event.has("#network_type"));
        assertEquals(3, event.getJSONObject("properties").getInt("level"));
        assertEquals("mage", event.getJSONObject("properties").getString("hero"));
        assertEquals(0, TrackerDart.event(reported, "game_over").getJSONObject("properties").length());
        // Neither refused event was logged.
        assertTrue(reported.stream().noneMatch(e -> e.optString("#event_name").matches("Level-Up|bad_props")));

        assertTrue("DEBUG_ONLY keeps every record local", dart.delivered().isEmpty());
        assertTrue(server.handled().isEmpty());
        server.stop();
    }
}
