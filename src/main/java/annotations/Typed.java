/*
 * Runtime-retained annotation that tags an element with a LogicalTypeName for reflection to read.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Typed { LogicalTypeName type(); }
