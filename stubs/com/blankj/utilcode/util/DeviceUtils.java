// Stand-in for the Android utility library's device helper, under its replaced name d: d gives the
// MAC address of the Wi-Fi interface, or "" when there is none.
package com.blankj.utilcode.util;

import java.net.NetworkInterface;

public final class d {
   private d() {
   }

   public static String d() {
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
