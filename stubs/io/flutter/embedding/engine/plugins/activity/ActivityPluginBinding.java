// Stand-in for the Flutter host's activity binding: the activity, and the listeners of its
// permission results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Flutter's binding also has removal and activity-result methods; this one has neither.
 */
public interface ActivityPluginBinding {
   Activity getActivity();

   void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}
