/*
 * Drives the tracker's query methods by name through TrackerDart and checks each answer. Before
 * initSDK the distinct id is empty. After initSDK the ids, the SDK version and the preset
 * properties must agree with one another, and the activation queries answer empty. Five methods
 * with no implementation must each answer the same error triple.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerQueriesTest {
    @Test
    public void queriesAnswerAndUnimplementedCallsAnswerErrors() {
        TrackerDart dart = new TrackerDart();
        // Before initSDK there is no distinct id yet, so the query must answer an empty string
        // rather than null.
        assertEquals("", dart.success("getDistinctId"));
        dart.success("initSDK", TrackerDart.config("app-1", 1, null));

        String distinctId = (String) dart.success("getDistinctId");
        assertFalse(distinctId.isEmpty());
        String deviceId = (String) dart.success("getDeviceId");
        assertFalse(deviceId.isEmpty());
        // Asking twice must give the same id, so the device id is kept rather than made anew on
        // each call.
        assertEquals(deviceId, dart.success("getDeviceId"));
        assertEquals("1.0.6", dart.success("getSDKVersion"));
        // The preset properties must repeat the very ids that the direct queries gave.
        Map<?, ?> preset = (Map<?, ?>) dart.success("getPresetProperties");
        assertEquals("Android", preset.get("#sdk_type"));
        assertEquals("Android", preset.get("#os"));
        assertEquals(deviceId, preset.get("#device_id"));
        assertEquals(distinctId, preset.get("#solnevik_did"));
        assertTrue(preset.containsKey("#device_model"));

        // No activation has been answered, so the result object comes back with a null code.
        ActiveResult none = (ActiveResult) dart.success("getActiveAppResult");
        assertNull(none.code);
        assertEquals(List.of(), dart.success("activateAttribution", true, true, "ua"));
        // Each method must answer with code, message and the text "null" as details, and the
        // method name labels any failed assertion.
        for (String method : List.of("getDataSource", "getSDKType", "requestAppTrackingAuthorization",
                "uploadResultListener", "trackLocalLogInsertionStatusListener")) {
            assertEquals(method, List.of("NotImplementedError", "An operation is not implemented: Not yet implemented", "null"),
                    dart.call(method));
        }
    }
}
