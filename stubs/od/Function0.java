// Stand-in for Kotlin's Function0, under the name od.Function0: kotlin-stdlib's own interface.
package od;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
