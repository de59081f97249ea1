/*
 * Runs the tracker in mode 0 against a local AnalyticsServer and follows records all the way out.
 * The SDK first fetches credentials from the server, and the log producer then delivers the
 * install and a tracked event. After a further delay the install is activated through a second
 * request. Calling activeApp again must send nothing more.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aliyun.sls.android.producer.LogProducerResult;
import com.solnevik.yftracker.YfStatusCode;
import com.solnevik.yftracker.YfTrackerSDKImpl;
import com.solnevik.yftracker.helpers.CommonPropertyHelper;
import com.solnevik.yftracker.util.EncryptUtils;

import dmp.AnalyticsServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerDeliveryTest {
    @Test
    public void credentialsFromTheServerLetLogsThroughAndTheInstallIsActivatedOnce() throws Exception {
        AnalyticsServer server = new AnalyticsServer("endpoint.test", "project", "store").start();
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 0, server.url()));
        dart.success("trackEvent", "level_up", Map.of("level", 3));

        // Delivery alone is not enough: the wait also needs an ASDK state callback with the OK
        // result code, which the assertion below inspects.
        dart.waitFor("delivery", () -> dart.delivered().stream().anyMatch(e -> e.optString("#event_name").equals("level_up"))
                && dart.asdkStates.stream().anyMatch(state -> state.resultCode == LogProducerResult.LOG_PRODUCER_OK.ordinal()));
        List<AnalyticsServer.Handled> handled = server.handled();
        // By delivery time the only request seen is the credential fetch, which carries the app id
        // from the config.
        assertEquals(1, handled.size());
        assertEquals("/api/app/sls/sts", handled.get(0).path);
        assertEquals("app-1", handled.get(0).appId);
        assertTrue(dart.pushed(YfStatusCode.INIT_SUCCESS.getCode()));
        // Every OK state must report non-zero raw and compressed sizes and a received config.
        assertTrue(dart.asdkStates.stream().filter(state -> state.resultCode == LogProducerResult.LOG_PRODUCER_OK.ordinal())
                .allMatch(state -> state.logBytes > 0 && state.compressedBytes > 0 && state.haveReceiveConfig));
        List<JSONObject> delivered = dart.delivered();
        assertEquals("app-1", TrackerDart.event(delivered, "#yf_app_install").getString("#app_key"));
        assertEquals(3, TrackerDart.event(delivered, "level_up").getJSONObject("properties").getInt("level"));

        // Advances the main looper's clock by three seconds so tasks posted with up to that much
        // delay run. waitFor then lets the activation request and its callback finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dart.waitFor("the activation", () -> dart.activeResults.size() == 1);
        AnalyticsServer.Handled activation = server.handled().get(1);
        assertEquals("/api/app/data/report/protobuf", activation.path);
        // The activation request must carry the MD5 of the SDK's device id, computed here with the
        // SDK's own helpers.
        assertEquals(EncryptUtils.INSTANCE.md5(CommonPropertyHelper.INSTANCE.getDeviceId()), activation.androidMd5);
        ActiveResult pushed = dart.activeResults.get(0);
        assertEquals(200L, (long) pushed.code);
        assertEquals("natural", new JSONObject(pushed.result).getString("channel"));
        // The stored result read back through the host API is compared field by field with the
        // pushed one.
        ActiveResult stored = (ActiveResult) dart.success("getActiveAppResult");
        assertEquals(pushed.code, stored.code);
        assertEquals(pushed.message, stored.message);
        assertEquals(pushed.result, stored.result);

        // Starts the app again on the same activity. After three clock seconds and one real
        // second, the server must still have seen only two requests.
        YfTrackerSDKImpl.INSTANCE.activeApp(dart.controller.get(), true, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dart.runFor(1_000);
        assertEquals("a later start activates no more", 2, server.handled().size());
        server.stop();
    }
}
