// Plain stand-in for the settings of the ByteDance ad conversion SDK, an ad service that is not
// rebuilt here.
package bdconfig;

import app.analytics.TrackerCallback;

public class BDConvertBuilder {
   public interface DeviceIdProvider {
      String getDeviceId();
   }

   private boolean enableLog;
   private DeviceIdProvider deviceIdProvider;
   private TrackerCallback trackerCallback;

   public BDConvertBuilder setEnableLog(boolean enableLog) {
      this.enableLog = enableLog;
      return this;
   }

   public BDConvertBuilder setDeviceIdProvider(DeviceIdProvider provider) {
      this.deviceIdProvider = provider;
      return this;
   }

   public BDConvertBuilder setTrackerCallback(TrackerCallback callback) {
      this.trackerCallback = callback;
      return this;
   }

   public DeviceIdProvider getDeviceIdProvider() {
      return deviceIdProvider;
   }

   public TrackerCallback getTrackerCallback() {
      return trackerCallback;
   }
}
