/*
 * Holds everything needed to redraw WalletScreens.MessageList: the enabled flag, the ActionState,
 * the colour, the text style, the modifier and the flag ints. Each invocation draws the list again
 * with the composer it is given.
 */
package web3;

import app.auth.WalletScreens;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.layout.Modifier2;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDialogLambda implements Function2 {
    public final boolean enabled;
    public final ActionState state;
    public final long color;
    public final TextStyle textStyle;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public ActionDialogLambda(boolean enabled, ActionState onConfirm, long dialogModifier, TextStyle dismissable,
                       Modifier2 properties, int changed, int defaults) {
        this.enabled = enabled;
        this.state = onConfirm;
        this.color = dialogModifier;
        this.textStyle = dismissable;
        this.modifier = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument goes through the Integer cast but is not used. A non-Integer throws
        // ClassCastException.
        Composer remember = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The low bit is always forced on before the flags are updated; for example, a captured
        // changed of 0 is passed as 1 and a captured 6 as 7.
        int changedBits = ComposerUtils.updateChangedFlags(changed | 1);
        ActionState onConfirm = this.state;
        Modifier2 modifier = this.modifier;
        int defaults = this.defaults;
        // The captured defaults go through unchanged, and only changed gets the forced bit.
        WalletScreens.MessageList(enabled, onConfirm, color, textStyle, modifier, remember, changedBits, defaults);
        return Unit.INSTANCE;
    }
}
