// Stand-in for the Android utility library's StringUtils: isEmpty tells whether a text is null or
// empty.
package com.blankj.utilcode.util;

public final class StringUtils {
   private StringUtils() {
   }

   public static boolean isEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }
}
