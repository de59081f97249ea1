/*
 * Declares one method that takes a forceRefresh flag and returns an l_2 of String.
 */
package app.identity;

import la.l_2;

public interface StringSource {
   l_2<String> requestString(boolean forceRefresh);
}
