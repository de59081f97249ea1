// Stand-in for Kotlin's collection functions, under the name qc.CollectionsKt: J is emptyList. It
// hands on to kotlin-stdlib.
package qc;

import java.util.List;

public final class CollectionsKt {
   private CollectionsKt() {
   }

   public static <T> List<T> J() {
      return kotlin.collections.CollectionsKt.emptyList();
   }
}
