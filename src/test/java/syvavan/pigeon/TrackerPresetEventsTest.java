/*
 * Calls each preset event method and each user-property method once, then checks the logged
 * records. Preset events appear under their own names with event type 1. User-property records
 * carry a #time field and a type instead of an event name.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerPresetEventsTest {
    @Test
    public void presetAndUserEventsAreReportedUnderTheirNamesAndTypes() throws Exception {
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 1, null));
        // Maps each host API method to the event name its record must carry. Each call sends its
        // own method name as the source property, so every record can be traced back.
        Map<String, String> methods = Map.of("uiLaunch", "#ui_launch", "uiClick", "#ui_click", "adEvent", "#ad_event",
                "orderEvent", "#order_event", "userLogin", "#user_login");
        for (String method : methods.keySet()) {
            dart.success(method, Map.of("source", method));
        }
        dart.success("userSet", Map.of("name", "ana"));
        dart.success("userSetOnce", Map.of("first_seen", "2026"));
        dart.success("userAdd", Map.of("coins", 5));
        // Waits for the three user-property records, found by #time, and for at least nine records
        // in all. That is five preset events, three user records and at least one further record.
        dart.waitFor("the records", () -> TrackerDart.reported().stream().filter(r -> r.has("#time")).count() == 3
                && TrackerDart.reported().size() >= 9);

        List<JSONObject> reported = TrackerDart.reported();
        for (Map.Entry<String, String> method : methods.entrySet()) {
            JSONObject event = TrackerDart.event(reported, method.getValue());
            assertEquals(method.getKey(), event.getJSONObject("properties").getString("source"));
            assertEquals(1, event.getInt("#event_type"));
        }
        Map<String, String> userTypes = Map.of("name", "user_set", "first_seen", "user_setOnce", "coins", "user_add");
        for (JSONObject record : reported) {
            if (record.has("#time")) {
                JSONObject properties = record.getJSONObject("properties");
                // Each user call sends exactly one property, so the first key identifies which
                // call produced the record.
                String key = properties.keys().next();
                // The record type names the operation: user_set, user_setOnce or user_add.
                assertEquals(userTypes.get(key), record.getString("#type"));
                assertFalse(record.has("#event_name"));
            }
        }
    }
}
