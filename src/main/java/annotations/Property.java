/*
 * Runtime-retained key/value annotation that reflection can read at run time, shaped like
 * Attribute.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Property { String key(); String value(); }
