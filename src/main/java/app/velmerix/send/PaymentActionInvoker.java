/*
 * Renders a row from a title, subtitle, callback and j0.p_2 value, with the layout picked by which
 * constructor built the object.
 */
package app.velmerix.send;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ColumnIndexHelper;
import app.ui.util2.UiHelpers;

public final class PaymentActionInvoker implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final v0.c_2 callback;
    public final j0.p_2 presenter;

    /**
     * The title-first parameter order sets kind 1, which renders through
     * ColumnIndexHelper.renderSelectionRow.
     */
    public PaymentActionInvoker(String str, String str2, v0.c_2 iconCallback, j0.p_2 modifier2, int changedFlags) {
        this.kind = 1;
        this.title = str;
        this.subtitle = str2;
        this.callback = iconCallback;
        this.presenter = modifier2;
    }

    /**
     * The callback-first parameter order sets kind 0, which renders through
     * UiHelpers.renderIconTitle; swapping the two orders at a call site changes the layout, not
     * the data.
     */
    public PaymentActionInvoker(v0.c_2 iconCallback, String str, String str2, j0.p_2 modifier2, int i) {
        this.kind = 0;
        this.callback = iconCallback;
        this.title = str;
        this.subtitle = str2;
        this.presenter = modifier2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                X.o_2 composer = (X.o_2) p0;
                ((Integer) p1).intValue();
                // Both branches pass the same four captured fields in the same order and differ
                // only in the target function and the fixed value given to X.b_2.E.
                UiHelpers.renderIconTitle(X.b_2.E(1), composer, this.presenter, this.title, this.subtitle, this.callback);
                return Unit.INSTANCE;
            default:
                X.o_2 composer2 = (X.o_2) p0;
                ((Integer) p1).intValue();
                ColumnIndexHelper.renderSelectionRow(X.b_2.E(3073), composer2, this.presenter, this.title, this.subtitle, this.callback);
                return Unit.INSTANCE;
        }
    }
}
