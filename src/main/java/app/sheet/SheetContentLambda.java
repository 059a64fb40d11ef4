/*
 * Composable lambda that draws ColoredDivider with the captured size and modifier when invoked
 * with a Composer.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

import widgets.AppHelpers;

import runtime.Composer;
import runtime.ComposerUtils;

public final class SheetContentLambda implements Function2 {
    /**
     * The caller's changed flags; invoke sets the lowest bit on them before calling
     * updateChangedFlags.
     */
    public final int flags;
    public final Modifier2 modifier;
    public final long size;

    public SheetContentLambda(long size, Modifier2 modifier, int i) {
        this.size = size;
        this.modifier = modifier;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags;
        updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        AppHelpers.ColoredDivider(this.size, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
