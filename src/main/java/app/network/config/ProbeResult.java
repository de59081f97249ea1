/*
 * Records one network probe's target, response and error, and renders it as a JSONObject whose
 * text also serves as toString.
 */
package app.network.config;

import org.json.JSONObject;

public class ProbeResult {
    public String requestUrl = "";
    public String ipAddress = "";
    public String hostName = "";
    public int statusCode = -1;
    public String responseBody = "";
    public long durationMillis = 0;
    public String errorMessage;

    public ProbeResult(String err) {
        this.errorMessage = err;
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();

        // Any exception from put is swallowed, so a partly filled object is returned rather than
        // failing.
        try {
            result.put("", this.requestUrl);
            result.put("", this.hostName);
            result.put("", this.ipAddress);
            result.put("err", this.errorMessage);
            result.put("", this.statusCode);
            result.put("", this.responseBody);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String toString() {
        // Builds a fresh JSON object on every call.
        return this.toJson().toString();
    }
}
