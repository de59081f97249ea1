// Stand-in for Kotlin's map functions, under the name qc.MapsKt: z is emptyMap and J0 is
// toMutableMap. It hands on to kotlin-stdlib.
package qc;

import java.util.Map;

public final class MapsKt {
   private MapsKt() {
   }

   public static <K, V> Map<K, V> z() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public static <K, V> Map<K, V> J0(Map<? extends K, ? extends V> map) {
      return kotlin.collections.MapsKt.toMutableMap(map);
   }
}
