/*
 * Fieldless singleton UiState. StateActionLambda dismisses on it, but StateChangeLambda does not.
 */
package app.prilevo;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();
}
