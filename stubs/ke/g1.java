// Stand-in for kotlinx.coroutines' Dispatchers, under its replaced name ke.g1: c is the IO
// dispatcher.
package ke;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g1 {
   private g1() {
   }

   public static CoroutineDispatcher c() {
      return Dispatchers.getIO();
   }
}
