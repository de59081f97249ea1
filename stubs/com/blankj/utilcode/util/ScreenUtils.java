// Stand-in for the Android utility library's ScreenUtils: getScreenWidth and getScreenHeight give
// the screen's size in pixels.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.util.DisplayMetrics;

public final class ScreenUtils {
   private ScreenUtils() {
   }

   private static DisplayMetrics metrics() {
      return ActivityThread.currentApplication().getResources().getDisplayMetrics();
   }

   /**
    * The library reads the display's real size instead, system bars included.
    */
   public static int getScreenWidth() {
      return metrics().widthPixels;
   }

   public static int getScreenHeight() {
      return metrics().heightPixels;
   }
}
