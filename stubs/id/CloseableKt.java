// Stand-in for Kotlin's closeFinally, under the name id.CloseableKt.a: it closes, keeping the cause
// when closing fails too. It hands on to kotlin-stdlib.
package id;

import java.io.Closeable;

public final class CloseableKt {
   private CloseableKt() {
   }

   public static void a(Closeable closeable, Throwable cause) {
      kotlin.io.CloseableKt.closeFinally(closeable, cause);
   }
}
