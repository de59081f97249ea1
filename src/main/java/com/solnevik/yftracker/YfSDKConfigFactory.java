package com.solnevik.yftracker;

import mf.l_2;

import od.a_2;

import pd.o0_2;
import pd.x_2;

/**
 * Supplies the shared YfSDKConfig. invoke builds a new one on each call, passing null as the
 * ignored marker.
 */
final class YfSDKConfigFactory extends o0_2<YfSDKConfig> implements a_2<YfSDKConfig> {
    public static final YfSDKConfigFactory INSTANCE = new YfSDKConfigFactory();

    @Override
    @l_2
    public final YfSDKConfig invoke() {
        return new YfSDKConfig((x_2) null);
    }

    public YfSDKConfigFactory() {
        super(0);
    }
}
