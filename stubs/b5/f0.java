// Stand-in for the Android utility library's JSON helper, under its replaced name b5.f0: h reads
// and v writes JSON through GsonUtils.
package b5;

import com.blankj.utilcode.util.GsonUtils;

public final class f0 {
   private f0() {
   }

   public static <T> T h(String json, Class<T> type) {
      return GsonUtils.fromJson(json, type);
   }

   public static String v(Object object) {
      return GsonUtils.toJson(object);
   }
}
