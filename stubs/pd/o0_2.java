// Stand-in for Kotlin's Lambda base class, under its replaced name pd.o0_2: kotlin-stdlib's own.
package pd;

public abstract class o0_2<R> extends kotlin.jvm.internal.Lambda<R> {
   public o0_2(int arity) {
      super(arity);
   }
}
