/*
 * Entry point whose create returns YfTrackerSDKImpl.INSTANCE typed as ITrackerApi, so callers
 * share that object instead of getting new trackers.
 */
package com.solnevik.yftracker;

import com.solnevik.yftracker.interf.ITrackerApi;

import org.jetbrains.annotations.NotNull;

public final class YfTrackerSdk {
    @NotNull
    public static final YfTrackerSdk INSTANCE = new YfTrackerSdk();

    private YfTrackerSdk() {
    }

    @NotNull
    public final ITrackerApi create() {
        return YfTrackerSDKImpl.INSTANCE;
    }
}
