/*
 * Redraws a label and value pair with the captured colour, text style and modifier. The kind field
 * picks which WalletScreens composable does the drawing.
 */
package web3;

import app.auth.WalletScreens;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.layout.Modifier2;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final String label;
    public final String value;
    public final long color;
    public final TextStyle textStyle;
    public final Modifier2 modifier;
    public final int changed;

    public DialogLambda(String label, String value, long labelColor, TextStyle valueStyle, Modifier2 modifier, int changed, int kind) {
        // kind is set by the caller and is never changed, so one instance always draws the same
        // composable.
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.color = labelColor;
        this.textStyle = valueStyle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 calls LabeledValue. Every other value, negative ones included, takes the default
        // branch and calls DetailRow with the same arguments.
        switch (kind) {
            case 0: {
                Composer remember = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Forces the lowest flag bit before updating; for example, a stored changed of 4
                // becomes 5.
                int changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                TextStyle textStyle = this.textStyle;
                Modifier2 modifier = this.modifier;
                WalletScreens.LabeledValue(label, value, color, textStyle, modifier, remember, changed);
                break;
            }
            default: {
                Composer remember = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Same flag handling as case 0, so both branches pass identical arguments and
                // differ only in the composable they call.
                int changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                TextStyle textStyle = this.textStyle;
                Modifier2 modifier = this.modifier;
                WalletScreens.DetailRow(label, value, color, textStyle, modifier, remember, changed);
            }
        }

        return Unit.INSTANCE;
    }
}
