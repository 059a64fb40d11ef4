/*
 * Stateless ActionState with one shared INSTANCE field and no fields of its own.
 */
package app.ixvovex;

public final class DeleteBlock implements ActionState {
    public static final DeleteBlock INSTANCE = new DeleteBlock();
}
