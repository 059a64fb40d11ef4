/*
 * Shared stage marker whose isActive always returns true, since it never equals RUNNING.
 */
package app.auth2;

public final class ReadyState implements StateCondition {

    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public final boolean isActive() {
        return !equals(ProgressState.RUNNING);
    }
}
