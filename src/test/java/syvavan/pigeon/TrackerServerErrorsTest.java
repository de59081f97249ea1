/*
 * Checks the failure path when nothing listens at the server address. Init must push the STS
 * request error, and once the main looper has run on, an activation result with the attribute API
 * error code must follow.
 */
package syvavan.pigeon;

import com.solnevik.yftracker.YfStatusCode;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerServerErrorsTest {
    @Test
    public void withoutAServerTheStsRequestAndTheActivationPushErrors() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there,
        // so connections to it are refused.
        try (ServerSocket unused = new ServerSocket(0)) {
            port = unused.getLocalPort();
        }
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 0, "http://127.0.0.1:" + port));

        dart.waitFor("INIT_ERROR_REQUEST_STS_ERROR", () -> dart.pushed(YfStatusCode.INIT_ERROR_REQUEST_STS_ERROR));
        // Robolectric runs main-looper tasks only when the looper is idled; moving its clock three
        // seconds lets tasks due in that time run before the activation error is awaited.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        dart.waitFor("ATTRIBUTE_API_ON_ERROR", () -> dart.activeResults.stream()
                .anyMatch(result -> result.code == YfStatusCode.ATTRIBUTE_API_ON_ERROR));
    }
}
