/*
 * Failure variant that only carries a Throwable; FailureBase supplies all behaviour.
 */
package app.backup;

public final class ThrowableFailure extends FailureBase {
    public ThrowableFailure(Throwable cause) {
        super(cause);
    }
}
