// Stand-in for Kotlin's lazy(initializer), under the name oc.LazyKt.c: the synchronized form of
// oc.k0_2.b.
package oc;

import od.Function0;

public final class LazyKt {
   private LazyKt() {
   }

   public static <T> Lazy<T> c(Function0<? extends T> initializer) {
      return k0_2.b(m0_2.SYNCHRONIZED, initializer);
   }
}
