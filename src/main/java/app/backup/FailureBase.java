/*
 * Shared base for Failure variants. It keeps the cause given at construction and returns it from
 * getCause as is, including null.
 */
package app.backup;

public abstract class FailureBase implements Failure {
    public final Throwable cause;

    public FailureBase(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
