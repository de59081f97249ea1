/*
 * registerWith adds one CalendarPlugin and then one TrackerPlugin to the engine's plug-in
 * registry; the private constructor leaves only the static method usable.
 */
package io.flutter.plugins;

import app.calendar.CalendarPlugin;

import io.flutter.embedding.engine.FlutterEngine;

import syvavan.pigeon.TrackerPlugin;

/**
 * Registers the app's plug-ins with the engine; the host activity finds this class by name.
 */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new CalendarPlugin());
        flutterEngine.getPlugins().add(new TrackerPlugin());
    }
}
