/*
 * Stores the arguments of one of three composable calls so Compose can run it again through
 * invoke(Composer, int): id 0 calls WidgetHelpers.TitledRow, id 1 calls AppHelpers.TextRow and any
 * other id calls UiHelpers.ResultList. Besides the change mask, which gets bit 0 set and passes
 * through updateChangedFlags, each call also receives flags exactly as stored.
 */
package funds;

import kotlinx.collections.immutable.ImmutableList;
import composable.ComposableFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.UiHelpers;
import runtime.Composer;
import runtime.ComposerUtils;
import app.util5.AppHelpers;
import style.RowStyle;
import org.jetbrains.compose.resources.StringResource;
import ui.Modifier;
import widgets.WidgetHelpers;

public final class ScreenInvoker implements Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final int changed;
    /**
     * Second mask passed to the target as its last argument; invoke never alters it.
     */
    public final int flags;
    public final Modifier modifier;

    /**
     * classId comes from i3: 0 expects a StringResource and a ComposableFunction, and any id other
     * than 0 or 1 expects an ImmutableList and a Function1, matching the casts in invoke.
     */
    public ScreenInvoker(Object obj, Modifier modifier, FunctionBase functionBase, int i, int i2, int i3) {
        this.classId = i3;
        this.arg0 = obj;
        this.modifier = modifier;
        this.arg1 = functionBase;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
                WidgetHelpers.TitledRow((StringResource) this.arg0, this.modifier, (ComposableFunction) this.arg1, composer, updated, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.TextRow(this.modifier, (String) this.arg0, (RowStyle) this.arg1, composer2, updated2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiHelpers.ResultList((ImmutableList) this.arg0, this.modifier, (Function1) this.arg1, composer3, updated3, this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed to id 1, storing a String in arg0 and a RowStyle in arg1 instead of the FunctionBase
     * the other constructor takes.
     */
    public ScreenInvoker(Modifier modifier, String str, RowStyle rowStyle, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.arg0 = str;
        this.arg1 = rowStyle;
        this.changed = i;
        this.flags = i2;
    }
}
