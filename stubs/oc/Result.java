// Stand-in for Kotlin's Result, under the name oc.Result. As in compiled Kotlin, the unboxed value
// is either the value itself or the Failure that kotlin-stdlib's createFailure makes: b makes that
// value, a boxes it, l unboxes it, and e gives its failure or null.
package oc;

public final class Result<T> {
   private final Object value;

   private Result(Object value) {
      this.value = value;
   }

   public static Object b(Object value) {
      return value;
   }

   public static <T> Result<T> a(Object value) {
      return new Result<>(value);
   }

   public final Object l() {
      return this.value;
   }

   public static Throwable e(Object value) {
      return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
   }
}
