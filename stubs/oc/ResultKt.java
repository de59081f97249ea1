// Stand-in for Kotlin's createFailure, under the name oc.ResultKt; it hands on to kotlin-stdlib.
package oc;

public final class ResultKt {
   private ResultKt() {
   }

   public static Object createFailure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }
}
