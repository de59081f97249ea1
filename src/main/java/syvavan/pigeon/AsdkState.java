/*
 * Immutable record pushed to Dart through sendASDKState; the code, both byte counts and the flag
 * are primitives and can never be null, while reqId and errorMessage can be.
 */
package syvavan.pigeon;

/** How one send of the log producer went. */
public final class AsdkState {
    public final long resultCode;
    public final String reqId;
    public final String errorMessage;
    public final long logBytes;
    public final long compressedBytes;
    public final boolean haveReceiveConfig;

    public AsdkState(long resultCode, String reqId, String errorMessage, long logBytes, long compressedBytes,
                     boolean haveReceiveConfig) {
        this.resultCode = resultCode;
        this.reqId = reqId;
        this.errorMessage = errorMessage;
        this.logBytes = logBytes;
        this.compressedBytes = compressedBytes;
        this.haveReceiveConfig = haveReceiveConfig;
    }
}
