// Stand-in for Kotlin's @Deprecated annotation, under its replaced name oc.o_2.
package oc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface o_2 {
   String message();
}
