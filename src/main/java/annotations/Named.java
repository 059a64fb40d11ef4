/*
 * Runtime-retained annotation carrying one name string that reflection can read at run time.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named { String value(); }
