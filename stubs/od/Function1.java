// Stand-in for Kotlin's Function1, under the name od.Function1: kotlin-stdlib's own interface.
package od;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
