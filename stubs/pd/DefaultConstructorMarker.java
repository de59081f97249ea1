// Stand-in for Kotlin's DefaultConstructorMarker: the type of the unused last parameter of
// constructors with default arguments. It is always passed as null.
package pd;

public class DefaultConstructorMarker {
   DefaultConstructorMarker() {
   }
}
