/*
 * Fieldless singleton UiState. Both dismiss lambdas react to it.
 */
package app.prilevo;

public final class ConfirmState implements UiState {
    public static final ConfirmState INSTANCE = new ConfirmState();
}
