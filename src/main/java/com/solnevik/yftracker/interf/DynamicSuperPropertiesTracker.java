package com.solnevik.yftracker.interf;

import java.util.Map;

import mf.m_2;

public interface DynamicSuperPropertiesTracker {

    /**
     * Implementers supply a map of property names to values when this is called.
     */
    @m_2
    Map<String, Object> dynamicSuperProperties();
}
