// Stand-in for the Flutter host's plug-in callbacks: the listener of permission results.
package io.flutter.plugin.common;

/**
 * Only the permission listener; Flutter's interface also has Registrar and other listeners.
 */
public interface PluginRegistry {
   interface RequestPermissionsResultListener {
      boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
   }
}
