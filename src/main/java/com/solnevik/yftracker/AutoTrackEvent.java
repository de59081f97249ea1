/*
 * Enumerates the three automatically tracked app events, each carrying the fixed '#'-prefixed name
 * string that getEventName returns.
 */
package com.solnevik.yftracker;

import org.jetbrains.annotations.NotNull;

public enum AutoTrackEvent {

    YF_APP_INSTALL("#yf_app_install"),
    YF_APP_START("#yf_app_start"),
    YF_APP_END("#yf_app_end");;

    @NotNull
    private final String eventName;

    AutoTrackEvent(String evt) {
        this.eventName = evt;
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }
}
