// Stand-in for the OAID library's listener: it hears the advertising id, or why there is none.
package oaid;

public interface OaidListener {
   void onOAIDGetComplete(String result);

   void onOAIDGetError(Exception error);
}
