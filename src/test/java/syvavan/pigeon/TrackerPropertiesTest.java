/*
 * Checks how state set through the host API reaches events tracked later. Static super properties
 * and the logged-in account are copied into each record, and dynamic super properties override
 * static ones with the same key. Logout removes the account, and clearing super properties leaves
 * records with no properties.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerPropertiesTest {
    /**
     * Tracks a parameterless event and waits until its record is logged, so each check reads a
     * record made after the settings calls before it.
     */
    private static JSONObject tracked(TrackerDart dart, String name) {
        dart.success("trackEventWithoutParams", name);
        dart.waitFor(name, () -> TrackerDart.reported().stream().anyMatch(e -> name.equals(e.optString("#event_name"))));
        return TrackerDart.event(TrackerDart.reported(), name);
    }

    @Test
    public void superPropertiesAndTheAccountReachLaterEvents() throws Exception {
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 1, null));

        dart.success("setSuperProperties", Map.of("vip_level", 2));
        dart.success("login", "u1");
        JSONObject withBoth = tracked(dart, "after_login");
        assertEquals(2, withBoth.getJSONObject("properties").getInt("vip_level"));
        assertEquals("u1", withBoth.getString("#account_id"));
        // The account also appears in the preset properties the host API returns.
        assertEquals("u1", ((Map<?, ?>) dart.success("getPresetProperties")).get("#account_id"));

        dart.success("setDynamicSuperPropertiesTracker", Map.of("vip_level", 3, "theme", "dark"));
        dart.success("logout");
        JSONObject replaced = tracked(dart, "after_logout");
        // The dynamic value 3 wins over the static value 2 for the same key.
        assertEquals(3, replaced.getJSONObject("properties").getInt("vip_level"));
        assertEquals("dark", replaced.getJSONObject("properties").getString("theme"));
        assertFalse(replaced.has("#account_id"));

        // The cast passes one null argument instead of a null varargs array. The next record then
        // has no properties at all, the dynamic ones included.
        dart.success("setSuperProperties", (Object) null);
        assertEquals(0, tracked(dart, "after_clear").getJSONObject("properties").length());
    }
}
