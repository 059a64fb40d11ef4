/*
 * Fieldless singleton UiState. Neither dismiss lambda reacts to it.
 */
package app.prilevo;

public final class DoneState implements UiState {
    public static final DoneState INSTANCE = new DoneState();
}
