// Stand-in for the Flutter host's interface of plug-ins that use the activity.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
   void onAttachedToActivity(ActivityPluginBinding binding);

   void onDetachedFromActivityForConfigChanges();

   void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

   void onDetachedFromActivity();
}
