// Stand-in for Kotlin's Lazy, under its replaced name oc.i0_2: the value is computed once, on the
// first getValue().
package oc;

public interface i0_2<T> {
   T getValue();
}
