// Plain stand-in for the Tencent ad attribution SDK, an ad service that is not rebuilt here: it
// takes its settings and reports nothing anywhere.
package com.qq.gdt.action;

import android.app.Application;

public final class GDTAction {
   private GDTAction() {
   }

   public static void setAnidEnable(boolean enable) {
   }

   public static void init(Application application, String actionSetId, String secretKey, ChannelType channelType, String channelId) {
   }

   public static void start() {
   }
}
