// Plain stand-in for the Flutter engine, a host program that is not rebuilt here: it runs no Dart.
// It holds the plug-ins, attaches each to its messenger (the DartExecutor) as it is added, and
// attaches those that are ActivityAware to an activity.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
   private final DartExecutor dartExecutor = new DartExecutor();
   private final FlutterPlugin.FlutterPluginBinding pluginBinding;
   private final List<FlutterPlugin> plugins = new ArrayList<>();

   public FlutterEngine(Context context) {
      this.pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor);
   }

   public DartExecutor getDartExecutor() {
      return dartExecutor;
   }

   public PluginRegistry getPlugins() {
      return plugin -> {
         // Unlike Flutter's registry, which skips a plug-in whose class was already added and
         // attaches an ActivityAware plug-in at once when the engine already has an activity, this
         // stub adds duplicates and attaches to an activity only in attachToActivity.
         plugins.add(plugin);
         plugin.onAttachedToEngine(pluginBinding);
      };
   }

   public void attachToActivity(ActivityPluginBinding binding) {
      for (FlutterPlugin plugin : plugins) {
         if (plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(binding);
         }
      }
   }

   public void detachFromActivity() {
      for (FlutterPlugin plugin : plugins) {
         if (plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onDetachedFromActivity();
         }
      }
   }

   public void destroy() {
      for (FlutterPlugin plugin : plugins) {
         plugin.onDetachedFromEngine(pluginBinding);
      }
      plugins.clear();
   }
}
