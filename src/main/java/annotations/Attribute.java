/*
 * Runtime-retained key/value annotation that reflection can read while the program runs.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Attribute { String key(); String value(); }
