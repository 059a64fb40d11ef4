/*
 * Composable lambda that re-invokes one of three content functions, recoveryScreenContent,
 * renderText or StepIndicator, with the value, modifier, flags and mask it captured. Each branch
 * forces the lowest bit of flags on before changedFlags and passes mask unchanged as the last
 * argument. The Composer comes from the first invoke argument, the second argument is never read,
 * and every branch returns Unit.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import compose.Composer;
import compose.ComposerUtils;

import uiutil.UiHelpers;
import uiutil.StepHelpers;

import text.TextHelpers;

import kotlinx.collections.immutable.ImmutableList;

/**
 * kind comes from the last constructor argument, and value must match it: RecoveryContent for 0,
 * String for 1, ImmutableList otherwise.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Modifier2 store;
    public final int flags;
    public final int mask;

    /**
     * Argument order differs from field order: value, modifier, flags, mask, and kind comes last.
     */
    public ContentLambda(Object obj, Modifier2 modifier2, int i, int i2, int i3) {
        this.kind = i3;
        this.value = obj;
        this.store = modifier2;
        this.flags = i;
        this.mask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: flags 6 becomes 7 before changedFlags, while flags 7 stays 7.
                UiHelpers.recoveryScreenContent((RecoveryContent) this.value, this.store, composer, ComposerUtils.changedFlags(this.flags | 1), this.mask);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                TextHelpers.renderText((String) this.value, this.store, composer2, ComposerUtils.changedFlags(this.flags | 1), this.mask);
                break;
            default:
                Composer composer3 = (Composer) obj;
                StepHelpers.StepIndicator((ImmutableList) this.value, this.store, composer3, ComposerUtils.changedFlags(this.flags | 1), this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
