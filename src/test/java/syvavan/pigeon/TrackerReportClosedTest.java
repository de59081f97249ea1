/*
 * Checks that a server answer which closes reporting stops all delivery. The SDK is started
 * against a local AnalyticsServer, the test waits until it reports close, and then an event is
 * tracked. After that event, only the first request must have reached the server, no init success
 * may have been pushed, nothing may have been delivered, and the producer may report no new
 * states.
 */
package syvavan.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevik.yftracker.YfStatusCode;
import com.solnevik.yftracker.YfTrackerSDKImpl;

import dmp.AnalyticsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerReportClosedTest {
    @Test
    public void aServerThatClosesReportingStopsDelivery() throws Exception {
        AnalyticsServer server = new AnalyticsServer("endpoint.test", "project", "store").start();
        // With reportEvent false the server's answer tells the SDK to close reporting, and
        // getCloseReport then turns true.
        server.reportEvent = false;
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 0, server.url()));

        dart.waitFor("the STS answer", () -> YfTrackerSDKImpl.INSTANCE.getCloseReport());
        dart.runFor(300);
        // The states are counted after a settling pause, so any growth past this count can only
        // come from the event tracked below.
        int states = dart.asdkStates.size();
        dart.success("trackEventWithoutParams", "after_close");
        dart.runFor(1_500);

        // Only the one request made at init reaches the server; the event adds no request of its
        // own.
        assertEquals(1, server.handled().size());
        assertFalse(dart.pushed(YfStatusCode.INIT_SUCCESS.getCode()));
        assertTrue(dart.delivered().isEmpty());
        assertEquals("the producer's results are no longer reported", states, dart.asdkStates.size());
        server.stop();
    }
}
