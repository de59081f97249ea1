// Stand-in for Kotlin's lazy(mode, initializer), under its replaced name oc.k0_2.b. It hands on to
// kotlin-stdlib's lazy.
package oc;

import od.Function0;

public final class k0_2 {
   private k0_2() {
   }

   public static <T> Lazy<T> b(m0_2 mode, Function0<? extends T> initializer) {
      kotlin.Lazy<? extends T> lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
      return lazy::getValue;
   }
}
