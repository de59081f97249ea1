// Stand-in for Kotlin's Unit, under the name oc.Unit; a is its only value.
package oc;

public final class Unit {
   public static final Unit a = new Unit();

   private Unit() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
