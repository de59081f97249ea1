// Stand-in for Kotlin's string functions, under the name de.StringsKt: r1 is toLongOrNull. It hands
// on to kotlin-stdlib.
package de;

public final class StringsKt {
   private StringsKt() {
   }

   public static Long r1(String text) {
      return kotlin.text.StringsKt.toLongOrNull(text);
   }
}
