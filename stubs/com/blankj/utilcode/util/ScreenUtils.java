// Stand-in for the Android utility library's screen helper, under its replaced name b5.m1: i and g
// give the screen's width and height in pixels.
package b5;

import android.app.ActivityThread;
import android.util.DisplayMetrics;

public final class m1 {
   private m1() {
   }

   private static DisplayMetrics metrics() {
      return ActivityThread.currentApplication().getResources().getDisplayMetrics();
   }

   public static int i() {
      return metrics().widthPixels;
   }

   public static int g() {
      return metrics().heightPixels;
   }
}
