package com.solnevik.yftracker;

import com.solnevik.yftracker.interf.ITrackerApi;

import mf.l_2;

public final class YfTrackerSdk {
    @l_2
    public static final YfTrackerSdk INSTANCE = new YfTrackerSdk();

    private YfTrackerSdk() {
    }

    /**
     * Always returns the single YfTrackerSDKImpl.INSTANCE, so all callers share one tracker.
     */
    @l_2
    public final ITrackerApi create() {
        return YfTrackerSDKImpl.INSTANCE;
    }
}
