// Stand-in for the OAID library, a device service: this machine has no OAID provider, so every
// fetch answers with an error.
package oaid;

import android.content.Context;

public final class OaidClient {
   private OaidClient() {
   }

   public static void fetchOaid(Context context, OaidListener listener) {
      listener.onOAIDGetError(new UnsupportedOperationException("No OAID service on this device"));
   }
}
