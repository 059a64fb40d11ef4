/*
 * Shared stage marker whose isActive always returns true, since it never equals RUNNING.
 */
package app.auth2;

public final class IdleState implements StateCondition {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean isActive() {
        return !equals(ProgressState.RUNNING);
    }
}
