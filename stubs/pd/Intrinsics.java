// Stand-in for Kotlin's null and equality checks, under the name pd.Intrinsics: p checks a
// parameter, o an expression, S reports an uninitialized property and g compares. It hands on to
// kotlin-stdlib.
package pd;

public class Intrinsics {
   protected Intrinsics() {
   }

   public static void p(Object value, String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
   }

   public static void o(Object value, String expression) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void S(String property) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
   }

   public static boolean g(Object first, Object second) {
      return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
   }
}
