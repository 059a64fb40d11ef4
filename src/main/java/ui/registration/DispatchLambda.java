/*
 * Bundles a list, a one-argument callback and a modifier. When invoked with a Composer and an
 * Integer, it renders one of three composables chosen by kind, passing all three values in the
 * same order.
 */
package ui.registration;

import kotlinx.collections.immutable.ImmutableList;
import app.send.ui.SendComposables;
import app.slot.UiHelpers;
import app.util3.CoreUtils;
import runtime.Composer;
import runtime.ComposerUtils;
import modifier.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//region Classes
//region DispatchLambda
public final class DispatchLambda implements Function2 {
    public final ImmutableList callbacks;
    public final Function1 onSelect;
    // Selects which composable is rendered
    public final int kind;
    public final Modifier2 modifier;

    public DispatchLambda(ImmutableList callbacks, Function1 onSelect, Modifier2 modifier, int changed, int kind) {
        // kind is final, so a given instance always renders the same composable.
        this.kind = kind;
        this.callbacks = callbacks;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // kind 0 goes to UiHelpers.MethodList, kind 1 to SendComposables.ContactList, and any
        // other value to CoreUtils.InstructionsContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // MethodList gets flags computed from 1, while the other two branches use 385. The
                // incoming Integer feeds into neither.
                int i = ComposerUtils.updateChangedFlags(1);
                UiHelpers.MethodList(this.callbacks, this.onSelect, this.modifier, composer, i);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SendComposables.ContactList(this.callbacks, this.onSelect, this.modifier, composer, ComposerUtils.updateChangedFlags(385));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CoreUtils.InstructionsContent(this.callbacks, this.onSelect, this.modifier, composer, ComposerUtils.updateChangedFlags(385));
                return unit;
            }
        }
    }
}
//endregion
//endregion
