// Plain stand-in for the Flutter host's activity, a host program that is not rebuilt here. On
// create it makes a FlutterEngine, lets io.flutter.plugins.GeneratedPluginRegistrant (found by
// name, as the real host finds it) register the plug-ins, and attaches the activity to them. It
// hands permission results to the listeners that plug-ins added, and on destroy detaches them.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

public class FlutterActivity extends Activity {
   private final List<PluginRegistry.RequestPermissionsResultListener> permissionListeners = new ArrayList<>();
   private FlutterEngine flutterEngine;

   public FlutterEngine getFlutterEngine() {
      return flutterEngine;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      flutterEngine = new FlutterEngine(this);
      try {
         Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
               .getMethod("registerWith", FlutterEngine.class)
               .invoke(null, flutterEngine);
      } catch (ReflectiveOperationException e) {
         // Unlike Flutter's FlutterActivity, which logs a failed automatic plug-in registration
         // and carries on, this stub throws, so a missing or broken GeneratedPluginRegistrant
         // stops onCreate.
         throw new IllegalStateException("GeneratedPluginRegistrant could not register the plug-ins", e);
      }
      flutterEngine.attachToActivity(new ActivityPluginBinding() {
         @Override
         public Activity getActivity() {
            return FlutterActivity.this;
         }

         @Override
         public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            permissionListeners.add(listener);
         }
      });
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      for (PluginRegistry.RequestPermissionsResultListener listener : new ArrayList<>(permissionListeners)) {
         listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }

   @Override
   protected void onDestroy() {
      flutterEngine.detachFromActivity();
      permissionListeners.clear();
      flutterEngine.destroy();
      super.onDestroy();
   }
}
