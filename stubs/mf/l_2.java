// Stand-in for the Kotlin compiler's non-null marker, kept under the replaced name mf.l_2. It marks
// Java declarations only; nothing reads it.
package mf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface l_2 {
}
