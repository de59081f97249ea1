// Stand-in for Kotlin's SourceDebugExtension annotation, which carries the source map of a
// compiled Kotlin file.
package pd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SourceDebugExtension {
   String[] value();
}
