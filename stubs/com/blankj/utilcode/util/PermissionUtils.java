// Stand-in for the Android utility library's PermissionUtils: isGranted tells whether the app holds
// every permission given.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public final class PermissionUtils {
   private PermissionUtils() {
   }

   public static boolean isGranted(String... permissions) {
      for (String permission : permissions) {
         if (ActivityThread.currentApplication().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
         }
      }
      return true;
   }
}
