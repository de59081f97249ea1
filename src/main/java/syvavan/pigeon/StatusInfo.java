/*
 * Immutable pair pushed as the first argument of sendTrackStatus; code is primitive, msg may be
 * null.
 */
package syvavan.pigeon;

/** A status the tracker reports: its code and message. */
public final class StatusInfo {
    public final long code;
    public final String msg;

    public StatusInfo(long code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
