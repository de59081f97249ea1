package com.solnevik.yftracker;

import mf.l_2;

/**
 * Names of the events the SDK records on its own; every value carries the "#yf_" prefix.
 */
public enum AutoTrackEvent {

    YF_APP_INSTALL("#yf_app_install"),
    YF_APP_START("#yf_app_start"),
    YF_APP_END("#yf_app_end");;

    @l_2
    private final String eventName;

    AutoTrackEvent(String evt) {
        this.eventName = evt;
    }

    @l_2
    public final String getEventName() {
        return this.eventName;
    }
}
