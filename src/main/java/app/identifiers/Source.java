package app.identifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a schema's records come from, retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Source { SourceType type(); }
