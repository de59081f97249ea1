// Stand-in for the Flutter engine's plug-in registry: add attaches a plug-in to the engine.
package io.flutter.embedding.engine.plugins;

/**
 * Only add; Flutter's registry also has has, get and remove.
 */
public interface PluginRegistry {
   void add(FlutterPlugin plugin);
}
