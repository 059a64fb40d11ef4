/*
 * Function2 that, on invoke, casts its first argument to o_2, calls U with one of two fixed keys
 * chosen by row, then q(false), and returns an s_2 built from the stored long contextMenu.
 */
package app.phone.ui;

import X.o_2;
import q0.s_2;

import kotlin.jvm.functions.Function2;

public final class AnimatedColorLambda implements Function2 {

    public AnimatedColorLambda(long contextMenu, int row) {
        this.row = row;
        this.contextMenu = contextMenu;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A row of 0 takes the first key; any other row value, such as 1 or -5, falls to the
        // default branch.
        switch (row) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Number) p1).intValue();
                composer.U(-396878054);
                composer.q(false);
                return new s_2(contextMenu);
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Number) p1).intValue();
                composer.U(1722172921);
                composer.q(false);
                return new s_2(contextMenu);
            }
        }
    }

    public final long contextMenu;
    public final int row;
}
