// Stand-in for Kotlin's Result, under the name oc.Result: kotlin.Result's members are not callable
// from Java. As in compiled Kotlin, the unboxed value is either the value itself or the Failure that
// kotlin-stdlib's createFailure makes: constructorImpl makes that value, boxImpl boxes it, unboxImpl
// unboxes it, and exceptionOrNullImpl gives its failure or null.
package oc;

public final class Result<T> {
   private final Object value;

   private Result(Object value) {
      this.value = value;
   }

   public static Object constructorImpl(Object value) {
      return value;
   }

   public static <T> Result<T> boxImpl(Object value) {
      return new Result<>(value);
   }

   public final Object unboxImpl() {
      return this.value;
   }

   public static Throwable exceptionOrNullImpl(Object value) {
      return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
   }
}
