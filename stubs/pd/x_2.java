// Stand-in for Kotlin's DefaultConstructorMarker, under its replaced name pd.x_2.
package pd;

public final class x_2 extends DefaultConstructorMarker {
   private x_2() {
   }
}
