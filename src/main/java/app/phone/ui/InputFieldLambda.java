/*
 * Two constructors select which composable invoke calls: the String overload sets row to 0 and
 * routes to AppHelpers.PresentableTextRow, the PageStore overload sets row to 1 and routes to
 * ErrorUtils.PageContent. Both share the Object-typed contextMenu and macros fields, which invoke
 * casts back to the type the matching constructor stored, so those casts succeed for objects built
 * through these constructors.
 */
package app.phone.ui;

import X.b_2;
import X.o_2;
import j0.p_2;
import f0.d_2;
import app.pages.PageStore;
import app.errors.ErrorUtils;

import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {

    /**
     * Each parameter lands in the field after the one its name suggests: the first text in
     * contextMenu, the modifier in segmentTypeMap, the second text in macros and the boolean in
     * composable.
     */
    public InputFieldLambda(String row, p_2 contextMenu, String segmentTypeMap, boolean macros, int composable, int errors) {
        this.row = 0;
        this.contextMenu = row;
        this.segmentTypeMap = contextMenu;
        this.macros = segmentTypeMap;
        this.composable = macros;
        this.errors = composable;
        this.flags = errors;
    }

    public InputFieldLambda(PageStore row, p_2 contextMenu, boolean segmentTypeMap, d_2 macros, int composable, int errors) {
        this.row = 1;
        this.contextMenu = row;
        this.segmentTypeMap = contextMenu;
        this.composable = segmentTypeMap;
        this.macros = macros;
        this.errors = composable;
        this.flags = errors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (row) {
            case 0 -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                // errors has its low bit set before b_2.E in both branches, so 2 becomes 3, while
                // flags is passed unchanged as the last argument.
                int changedFlags = b_2.E(errors | 1);
                boolean enabled = composable;
                int labelFlags = flags;
                AppHelpers.PresentableTextRow(
                    (String) contextMenu,
                    segmentTypeMap,
                    (String) macros,
                    enabled,
                    composer,
                    changedFlags,
                    labelFlags
                );
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) p0;
                ((Integer) p1).getClass();
                int changedFlags = b_2.E(errors | 1);
                ErrorUtils.PageContent(
                    (PageStore) contextMenu,
                    segmentTypeMap,
                    composable,
                    (d_2) macros,
                    composer,
                    changedFlags,
                    flags
                );
                return Unit.INSTANCE;
            }
        }
    }

    public final Object contextMenu;
    // Selects which composable invoke renders
    public final int row;
    public final p_2 segmentTypeMap;
    public final Object macros;
    public final boolean composable;
    public final int errors;
    public final int flags;
}
