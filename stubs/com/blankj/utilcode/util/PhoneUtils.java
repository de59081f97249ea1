// Stand-in for the Android utility library's phone helper, under its replaced name b5.f1_2: o tells
// whether the device is a phone, k gives the SIM operator's name and d the IMEI.
package b5;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class f1_2 {
   private f1_2() {
   }

   private static TelephonyManager telephony() {
      return (TelephonyManager) ActivityThread.currentApplication().getSystemService(Context.TELEPHONY_SERVICE);
   }

   public static boolean o() {
      return telephony().getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
   }

   public static String k() {
      return telephony().getSimOperatorName();
   }

   @SuppressWarnings("MissingPermission")
   public static String d() {
      String imei = telephony().getImei();
      return imei == null ? "" : imei;
   }
}
