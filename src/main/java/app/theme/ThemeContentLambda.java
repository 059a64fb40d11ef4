/*
 * A two-argument callback. It casts the first argument to a composer, calls ResourceUtils.render
 * with the stored modifier and enabled flag, and returns Unit.
 */
package app.theme;

import app.util.ResourceUtils;

import runtime.ComposeContext;
import runtime.ComposerUtils;

import composition.ComposableFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final boolean enabled;
    public final ComposableFunction modifier;
    public final int changedFlags;

    public ThemeContentLambda(boolean enabled, ComposableFunction modifier, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before ComposerUtils.adjustFlags, whatever changedFlags
        // held.
        ResourceUtils.render(ComposerUtils.adjustFlags(this.changedFlags | 1), composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
