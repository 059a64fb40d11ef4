/*
 * Holds all thirteen inputs of ConfirmContent.ConfirmContent and draws that screen again each time
 * it is invoked. It uses the given composer and two recomputed flag ints.
 */
package web3;

import kotlinx.collections.immutable.ImmutableList;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.layout.Modifier2;
import app.strings.ErrorMessage;
import app.strings.StrStatic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ErrorMessage title;
    public final ErrorMessage message;
    public final ImmutableList callbacks;
    public final String changedBits;
    public final String composer;
    public final String changed;
    public final StrStatic modifier;
    public final Function0 defaultBits;
    public final StrStatic changed2;
    public final Function0 changed3;
    public final Modifier2 changed4;
    public final int defaults;

    public final int value;

    /**
     * The eleven values from title to changed4 are passed to ConfirmContent in this same order, so
     * they must keep it if the signature changes.
     */
    public ScreenContentLambda(ErrorMessage title, ErrorMessage message, ImmutableList callbacks, String changedBits,
                        String composer, String changed, StrStatic modifier,
                        Function0 defaultBits, StrStatic changed2, Function0 changed3,
                        Modifier2 changed4, int defaults, int value) {
        this.title = title;
        this.message = message;
        this.callbacks = callbacks;
        this.changedBits = changedBits;
        this.composer = composer;
        this.changed = changed;
        this.modifier = modifier;
        this.defaultBits = defaultBits;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.defaults = defaults;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The first flag int comes from defaults with its low bit forced on; for example, 0
        // becomes 1 and 2 becomes 3.
        int changedBits = ComposerUtils.updateChangedFlags(defaults | 1);
        // The second flag int comes from value with no bit forced, so it keeps whatever low bit it
        // already had.
        int defaultBits = ComposerUtils.updateChangedFlags(value);
        ErrorMessage title = this.title;
        Function0 changed3 = this.changed3;
        Modifier2 changed4 = this.changed4;
        // The composer given to invoke goes right after changed4, followed by the two recomputed
        // flag ints.
        ConfirmContent.ConfirmContent(title, this.message, this.callbacks, this.changedBits, this.composer, this.changed, this.modifier, this.defaultBits, this.changed2, changed3, changed4, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
