/*
 * Replays one of two composables with a text, a Function0 and a modifier saved at construction.
 * Mode 0, from the four-argument constructor, calls ShimmerPlaceholder with the saved $$changed
 * plus its lowest bit through updateChangedFlags. Mode 1, from the five-argument constructor,
 * calls TokenAmountHeader with flags built from a fixed constant and passes the stored $$changed
 * as its final argument.
 */
package app.cashback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeFlags;
import runtime.UiComposer;
import app.send.ui.SendComposables;
import ui.UiModifier;
import app.util4.AppUtilsKt;

public final class ToolbarContent implements Function2 {
    public final int mode;
    /**
     * In mode 0 the caller's flag word; in mode 1 the constructor's changed argument, passed
     * through untouched.
     */
    public final int $$changed;
    public final Function0 $onClick;
    public final UiModifier $modifier;
    public final String $text;

    public ToolbarContent(String text, Function0 onClick, UiModifier modifier, int $$changed) {
        this.mode = 0;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) p1;
                int iE = ComposeFlags.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = this.$onClick;
                UiModifier mVar = this.$modifier;
                AppUtilsKt.ShimmerPlaceholder(this.$text, function0, mVar, composer, iE);
                return Unit.INSTANCE;
            // Any mode other than 0 takes this path.
            default:
                UiComposer composer2 = (UiComposer) p1;
                int iE2 = ComposeFlags.updateChangedFlags(49);
                UiModifier mVar2 = this.$modifier;
                int i = this.$$changed;
                SendComposables.TokenAmountHeader(this.$text, this.$onClick, mVar2, composer2, iE2, i);
                return Unit.INSTANCE;
        }
    }

    public ToolbarContent(String value, Function0 valueFormatter, UiModifier modifier, int flags, int changed) {
        this.mode = 1;
        this.$text = value;
        this.$onClick = valueFormatter;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
