/*
 * Supplies a map of properties each time it is asked; the map may be null.
 */
package com.solnevik.yftracker.interf;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface DynamicSuperPropertiesTracker {

    @Nullable
    Map<String, Object> dynamicSuperProperties();
}
