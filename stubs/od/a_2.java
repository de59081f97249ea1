// Stand-in for Kotlin's Function0, under its replaced name od.a_2; od.Function0 declares it.
package od;

public interface a_2<R> extends Function0<R> {
}
