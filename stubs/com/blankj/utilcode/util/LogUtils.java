// Stand-in for the Android utility library's LogUtils: dTag writes a debug line to Android's log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
   private LogUtils() {
   }

   public static void dTag(String tag, Object message) {
      Log.d(tag, String.valueOf(message));
   }
}
