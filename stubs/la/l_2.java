// Stand-in for the Kotlin library type that app.identity.StringSource returns, under its replaced
// name la.l_2. Nothing calls StringSource, so it has no members.
package la;

public interface l_2<T> {
}
