// Stand-in for the Android utility library's string helper, under its replaced name b5.r1: g tells
// whether a text is null or empty.
package b5;

public final class r1 {
   private r1() {
   }

   public static boolean g(CharSequence text) {
      return text == null || text.length() == 0;
   }
}
