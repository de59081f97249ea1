// Stand-in for Kotlin's Intrinsics, under its replaced name pd.m0_2; pd.Intrinsics holds its checks.
package pd;

public final class m0_2 extends Intrinsics {
   private m0_2() {
   }
}
