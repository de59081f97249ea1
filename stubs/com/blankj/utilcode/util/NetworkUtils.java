// Stand-in for the Android utility library's NetworkUtils: isAvailableAsync answers on the main
// thread whether a network is connected, after asking off it; getNetworkType gives the type of the
// active network.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class NetworkUtils {
   private NetworkUtils() {
   }

   public enum NetworkType {
      NETWORK_NO,
      NETWORK_WIFI,
      NETWORK_ETHERNET,
      NETWORK_MOBILE,
      NETWORK_UNKNOWN
   }

   public interface Callback {
      void accept(Boolean isAvailable);
   }

   @SuppressWarnings("deprecation")
   private static NetworkInfo activeNetwork() {
      ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
      return manager.getActiveNetworkInfo();
   }

   /**
    * This stub only asks whether the active network is connected. The library instead tries a DNS
    * lookup and a ping, so it can answer false on a network that is connected but has no internet.
    */
   public static void isAvailableAsync(Callback callback) {
      Handler main = new Handler(Looper.getMainLooper());
      new Thread(() -> {
         NetworkInfo network = activeNetwork();
         boolean available = network != null && network.isConnected();
         main.post(() -> callback.accept(available));
      }, "NetworkUtils.isAvailable").start();
   }

   @SuppressWarnings("deprecation")
   public static NetworkType getNetworkType() {
      NetworkInfo network = activeNetwork();
      if (network == null || !network.isConnected()) {
         return NetworkType.NETWORK_NO;
      }
      switch (network.getType()) {
         case ConnectivityManager.TYPE_WIFI:
            return NetworkType.NETWORK_WIFI;
         case ConnectivityManager.TYPE_ETHERNET:
            return NetworkType.NETWORK_ETHERNET;
         case ConnectivityManager.TYPE_MOBILE:
            return NetworkType.NETWORK_MOBILE;
         default:
            return NetworkType.NETWORK_UNKNOWN;
      }
   }
}
