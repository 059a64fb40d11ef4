/*
 * A Result that also exposes the Throwable for a failed operation.
 */
package app.backup;

public interface Failure extends Result
{
    Throwable getCause();
}
