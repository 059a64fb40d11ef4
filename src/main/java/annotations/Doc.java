package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Schema documentation of a field, retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Doc { String value(); }
