/*
 * A single operation that is run with a continuation supplied by the caller and returns an untyped
 * result.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendStep {
    Object run(ContinuationImpl continuation);
}
