// Stand-in for Kotlin's Lazy, under the name oc.Lazy; oc.i0_2 declares it.
package oc;

public interface Lazy<T> extends i0_2<T> {
}
