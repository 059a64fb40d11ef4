/*
 * Restartable composable that re-invokes WalletScreens.ErrorView with the eight values captured at
 * construction plus the Composer. invoke forces the lowest bit of the captured changed mask on
 * before changedFlags and forwards $$default as is. Values are forwarded purely by position, so
 * the field names say nothing about their types: $onSkipClick holds a Modifier2, and $iconResId
 * holds an EventArgs. Constructor order matches ErrorView's argument order, so reordering either
 * one changes which value lands in which parameter.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composable.ComposableFunction;

import events.EventArgs;

import compose.Composer;
import compose.ComposerUtils;

import app.auth.WalletScreens;

import modifier.Modifier2;

public final class GroupLambda implements Function2 {
    public final ComposableFunction $compensationText;
    public final ComposableFunction $displayContent;
    public final EventArgs $iconResId;
    public final Function1 $onRecoveryStart;
    public final Function0 $onResendClick;
    public final Modifier2 $onSkipClick;
    public final ComposableFunction $recoveryContent;
    public final ComposableFunction $recoveryFlow;
    public final int $$changed;
    public final int $$default;

    public GroupLambda(ComposableFunction composableFunction, ComposableFunction composableFunction2, ComposableFunction composableFunction3, EventArgs eventArgs, Function0 function0, Function1 function1, Modifier2 modifier2, ComposableFunction composableFunction4, int i, int i2) {
        this.$compensationText = composableFunction;
        this.$displayContent = composableFunction2;
        this.$recoveryFlow = composableFunction3;
        this.$iconResId = eventArgs;
        this.$onResendClick = function0;
        this.$onRecoveryStart = function1;
        this.$onSkipClick = modifier2;
        this.$recoveryContent = composableFunction4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: $$changed 0x10 becomes 0x11 before changedFlags, and 0x11 is unchanged.
        int changed = ComposerUtils.changedFlags(this.$$changed | 1);
        WalletScreens.ErrorView(this.$compensationText, this.$displayContent, this.$recoveryFlow, this.$iconResId, this.$onResendClick, this.$onRecoveryStart, this.$onSkipClick, this.$recoveryContent, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
