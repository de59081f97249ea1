/*
 * Acts as the zero-argument initializer for YfSDKConfig's lazy delegate; each invoke builds a
 * fresh config, so the single shared instance depends on the lazy caching.
 */
package com.solnevik.yftracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class YfSDKConfigFactory extends Lambda<YfSDKConfig> implements Function0<YfSDKConfig> {
    public static final YfSDKConfigFactory INSTANCE = new YfSDKConfigFactory();

    @Override
    @NotNull
    public final YfSDKConfig invoke() {
        return new YfSDKConfig(null);
    }

    public YfSDKConfigFactory() {
        super(0);
    }
}
