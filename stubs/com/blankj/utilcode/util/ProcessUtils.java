// Stand-in for the Android utility library's ProcessUtils: isMainProcess tells whether this is the
// app's main process.
package com.blankj.utilcode.util;

import android.app.Application;

public final class ProcessUtils {
   private ProcessUtils() {
   }

   public static boolean isMainProcess() {
      return AppUtils.getAppPackageName().equals(Application.getProcessName());
   }
}
