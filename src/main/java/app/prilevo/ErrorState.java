/*
 * Fieldless singleton UiState. Neither dismiss lambda reacts to it.
 */
package app.prilevo;

public final class ErrorState implements UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
