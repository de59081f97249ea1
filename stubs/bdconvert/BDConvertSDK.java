// Plain stand-in for the ByteDance ad conversion SDK, an ad service that is not rebuilt here. init
// succeeds when its provider gives a device id and fails with code 1 when it gives none, and says
// so through the builder's TrackerCallback.
package bdconvert;

import android.app.Application;

import app.analytics.TrackerCallback;

import bdconfig.BDConvertBuilder;

public final class BDConvertSDK {
   public static final int ERROR_NO_DEVICE_ID = 1;

   private BDConvertSDK() {
   }

   public static void init(Application application, BDConvertBuilder builder) {
      TrackerCallback callback = builder.getTrackerCallback();
      if (callback == null) {
         return;
      }
      BDConvertBuilder.DeviceIdProvider provider = builder.getDeviceIdProvider();
      String deviceId = provider == null ? null : provider.getDeviceId();
      if (deviceId == null || deviceId.isEmpty()) {
         callback.onInitFailure(ERROR_NO_DEVICE_ID, null);
      } else {
         callback.onInitSuccess();
      }
   }
}
