package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a schema field with its logical type; retained at runtime so serializers can read it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogicalType { LogicalTypeName type(); }
