// Stand-in for the Android utility library's AppUtils: getAppPackageName gives the package name and
// isAppForeground tells whether this app's process runs in the foreground.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class AppUtils {
   private AppUtils() {
   }

   public static String getAppPackageName() {
      return ActivityThread.currentApplication().getPackageName();
   }

   public static boolean isAppForeground() {
      ActivityManager manager = (ActivityManager) ActivityThread.currentApplication()
            .getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
      if (processes != null) {
         for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
               return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
         }
      }
      return false;
   }
}
