/*
 * Redraws one text item through WalletScreens.LabelText with the captured text, colour, style and
 * item slot.
 */
package web3;

import app.auth.WalletScreens;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.layout.ItemSlot;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmallAmountSignificant implements Function2 {
    public final String text;
    public final long color;
    public final TextStyle textStyle;
    public final ItemSlot slot;
    public final int changed;

    public SmallAmountSignificant(String text, long color, TextStyle textStyle, ItemSlot slot, int changed) {
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer remember = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The low bit is always forced on; for example, a stored changed of 8 becomes 9 before the
        // update.
        int changedBits = ComposerUtils.updateChangedFlags(changed | 1);
        TextStyle textStyle = this.textStyle;
        ItemSlot slot = this.slot;
        // Nothing else is captured, so each redraw shows the same text and colour until a new
        // instance is made.
        WalletScreens.LabelText(text, color, textStyle, slot, remember, changedBits);
        return Unit.INSTANCE;
    }
}
