// Stand-in for the Android utility library's PhoneUtils: isPhone tells whether the device is a
// phone, getSimOperatorName gives the SIM operator's name and getIMEI the IMEI.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneUtils {
   private PhoneUtils() {
   }

   private static TelephonyManager telephony() {
      return (TelephonyManager) ActivityThread.currentApplication().getSystemService(Context.TELEPHONY_SERVICE);
   }

   public static boolean isPhone() {
      return telephony().getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
   }

   public static String getSimOperatorName() {
      return telephony().getSimOperatorName();
   }

   @SuppressWarnings("MissingPermission")
   public static String getIMEI() {
      String imei = telephony().getImei();
      return imei == null ? "" : imei;
   }
}
