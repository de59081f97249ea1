// Stand-in for the Android utility library's LogUtils, under its replaced name f_2: m writes a
// debug line to Android's log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class f_2 {
   private f_2() {
   }

   public static void m(String tag, Object message) {
      Log.d(tag, String.valueOf(message));
   }
}
