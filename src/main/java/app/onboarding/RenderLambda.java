/*
 * Composable wrapper whose shape is picked by constructor argument order. (Modifier2,
 * ComposableFunction) sets kind 0 and renders WalletScreens.PaddedContent. (ComposableFunction,
 * Modifier2) sets kind 1 and renders AppHelpers.ContentHost. Both pass the same content and
 * modifier but different constant change masks, and both ignore the trailing int and the second
 * invoke argument.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composable.ComposableFunction;

import compose.Composer;
import compose.ComposerUtils;

import app.auth.WalletScreens;

import app.util2.AppHelpers;

import modifier.Modifier2;

public final class RenderLambda implements Function2 {
    public final int kind;
    public final ComposableFunction first;
    public final Modifier2 store;

    /**
     * Swapping the first two arguments selects the other constructor and so the other layout, so
     * callers must pass them in the order that matches the layout they want.
     */
    public RenderLambda(Modifier2 modifier2, ComposableFunction composableFunction, int i) {
        this.kind = 0;
        this.store = modifier2;
        this.first = composableFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                WalletScreens.PaddedContent(ComposerUtils.changedFlags(1), composer, this.first, this.store);
                break;
            default:
                Composer composer2 = (Composer) obj;
                AppHelpers.ContentHost(ComposerUtils.changedFlags(49), composer2, this.first, this.store);
                break;
        }
        return Unit.INSTANCE;
    }

    public RenderLambda(ComposableFunction composableFunction, Modifier2 modifier2, int i) {
        this.kind = 1;
        this.first = composableFunction;
        this.store = modifier2;
    }
}
