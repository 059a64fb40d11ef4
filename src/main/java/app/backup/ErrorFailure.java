/*
 * Failure variant that only carries a Throwable; FailureBase supplies all behaviour.
 */
package app.backup;

public final class ErrorFailure extends FailureBase {
    public ErrorFailure(Throwable cause) {
        super(cause);
    }
}
