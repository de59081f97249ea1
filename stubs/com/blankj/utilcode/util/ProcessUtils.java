// Stand-in for the Android utility library's app helper, under its replaced name b5.g1: g tells
// whether this is the app's main process and b gives the package name.
package b5;

import android.app.ActivityThread;
import android.app.Application;

public final class g1 {
   private g1() {
   }

   public static boolean g() {
      return b().equals(Application.getProcessName());
   }

   public static String b() {
      return ActivityThread.currentApplication().getPackageName();
   }
}
