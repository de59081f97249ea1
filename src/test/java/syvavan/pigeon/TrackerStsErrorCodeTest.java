/*
 * Checks that an error code inside the body of an STS answer is reported. A local HTTP server
 * answers every request with HTTP 200 and a protobuf ResponseDto carrying code 503. Init must then
 * push INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE, whose text holds that code and message.
 */
package syvavan.pigeon;

import com.solnevik.yftracker.YfStatusCode;
import com.solnevik.yftracker.protobuf.Response;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerStsErrorCodeTest {
    @Test
    public void anStsAnswerWithAnErrorCodePushesItsStatus() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // config is built.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = Response.ResponseDto.newBuilder().setCode(503).setMsg("unavailable").build().toByteArray();
            // The HTTP status is 200, so the failure shows only through the code in the body; the
            // length must be sent before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        failing.start();
        TrackerDart dart = new TrackerDart();
        dart.success("initSDK", TrackerDart.config("app-1", 0, "http://127.0.0.1:" + failing.getAddress().getPort()));

        // The status text joins the body's code and message, so code 503 and message "unavailable"
        // give "code:503, msg:unavailable".
        dart.waitFor("INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE", () -> dart.statuses.stream().anyMatch(status ->
                status.code == YfStatusCode.INIT_ERROR_REQUEST_STS_SERVER_ERROR_CODE && status.msg.equals("code:503, msg:unavailable")));
        failing.stop(0);
    }
}
