// Stand-in for the Android utility library's DeviceUtils: getMacAddress gives the MAC address of the
// Wi-Fi interface, or "" when there is none.
package com.blankj.utilcode.util;

import java.net.NetworkInterface;

public final class DeviceUtils {
   private DeviceUtils() {
   }

   public static String getMacAddress() {
      try {
         NetworkInterface wifi = NetworkInterface.getByName("wlan0");
         byte[] address = wifi == null ? null : wifi.getHardwareAddress();
         if (address == null) {
            return "";
         }
         StringBuilder mac = new StringBuilder();
         for (byte part : address) {
            mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", part));
         }
         return mac.toString();
      } catch (Exception e) {
         return "";
      }
   }
}
