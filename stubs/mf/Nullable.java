// Stand-in for the Kotlin compiler's nullable marker, kept under the replaced name mf.Nullable. It marks
// Java declarations only; nothing reads it.
package mf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
