/*
 * Immutable value pushed through sendActiveResult and returned by getActiveAppResult; code is a
 * boxed Long, so it can be null.
 */
package syvavan.pigeon;

/** The outcome of activating the install against the analytics server. */
public final class ActiveResult {
    public final Long code;
    public final String message;
    public final String result;

    public ActiveResult(Long code, String message, String result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }
}
