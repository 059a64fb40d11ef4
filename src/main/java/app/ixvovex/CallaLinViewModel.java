/*
 * Stateless ActionState with one shared INSTANCE field and no state of its own.
 */
package app.ixvovex;

public final class CallaLinViewModel implements ActionState {
    public static final CallaLinViewModel INSTANCE = new CallaLinViewModel();
}
