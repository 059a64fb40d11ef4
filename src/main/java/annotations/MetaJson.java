package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A key/value pair of schema metadata, retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MetaJson { String key(); String value(); }
