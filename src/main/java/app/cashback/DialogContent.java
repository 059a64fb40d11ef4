/*
 * Composable body for a one-line text input in a dialog: it reads the small corner shape from the
 * theme, remembers a keyboard-action handler built from enabled and onDismiss, ties the field to
 * the FocusHandle and calls TextFields.textField with three slot lambdas. The two modes follow the
 * same steps and differ only in the handler variant, the ErrorContentLambda variant, the fixed
 * slot taken from DialogSingletons or PromptSingletons, the TextContent mode and the remember
 * keys. Nothing is drawn when the low two flag bits are 2 and the composer can skip.
 */
package app.cashback;

import app.compose.buttons.ErrorContentLambda;
import focusing.FocusHandle;
import keyboard.KeyboardCallbacks;
import keyboard.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import prompts.PromptSingletons;
import runtime.ComposerState;
import runtime.UiComposer;
import shapes.CornerShape;
import app.strings.ErrorMessage;
import theme.AppShapes;
import theme.ShapesKey;
import theme.TextFields;
import ui.EmptyModifier;
import ui.UiModifier;

public final class DialogContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final FocusHandle source;
    public final String title;
    public final ErrorMessage error;
    public final Function1 onValueChange;
    public final String placeholder;


    public DialogContent(
        boolean enabled,
        Function0 onDismiss,
        FocusHandle source,
        String title,
        Function1 onValueChange,
        String placeholder,
        ErrorMessage error,
        int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.source = source;
        this.title = title;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 returns from this branch; any other mode value falls through to the second copy
        // below.
        if (mode == 0) {
            UiComposer composer = (UiComposer) obj;
            Number number = (Number) obj2;
            if ((number.intValue() & 3) != 2 || !composer.skipping()) {
                // Read through the composer so the shape follows the current theme.
                CornerShape shape = ((AppShapes) composer.consume(ShapesKey.KEY)).small;
                KeyboardSettings keyboardSettings = new KeyboardSettings(9, 6, 115);
                // The replace group scopes the remembered handler; it is closed by endGroup before
                // the text field is emitted.
                composer.startReplaceGroup(-1633490746);
                boolean enabled = this.enabled;
                // The handler is rebuilt only when enabled or the onDismiss instance changed, or
                // nothing is stored yet; otherwise the stored one is reused, so the
                // KeyboardCallbacks built from it see the same function across recompositions.
                boolean zI = composer.changed(enabled);
                Function0 function0 = this.onDismiss;
                boolean changed = zI | composer.changedInstance(function0);
                Object objI = composer.rememberedValue();
                if (changed || objI == ComposerState.EMPTY) {
                    objI = new KeyboardActionHandler(0, function0, enabled);
                    composer.updateRememberedValue(objI);
                }
                composer.endGroup(false);
                KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(null, (Function1) objI, 59);
                // Attaches the focus handle so a requestFocus on it, as ScopeAction performs,
                // moves input focus to this field.
                UiModifier modifier = androidx.compose.ui.focus.a_2.a(EmptyModifier.INSTANCE, this.source);
                ComposableBlock composableFunctionE = ComposableLambdas.remember(-1975501932, composer, new ErrorContentLambda(this.placeholder, 3));
                ComposableBlock composableFunction = DialogSingletons.content;
                ComposableBlock composableFunctionE2 = ComposableLambdas.remember(1841608676, composer, new TextContent(this.error, 0));
                // title is passed as the field's value and onValueChange receives edits; the error
                // slot shows TextContent, which renders an empty string when error or its text is
                // null.
                TextFields.textField(this.title, this.onValueChange, modifier, false, null, composableFunctionE, composableFunction, composableFunctionE2, null, keyboardSettings, keyboardCallbacks, true, 0, 0, shape, null, composer, 805306368);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Non-zero modes: same sequence with handler variant 1, ErrorContentLambda variant 6,
        // PromptSingletons content and TextContent mode 1.
        UiComposer composer2 = (UiComposer) obj;
        Number number2 = (Number) obj2;
        if ((number2.intValue() & 3) != 2 || !composer2.skipping()) {
            CornerShape shape2 = ((AppShapes) composer2.consume(ShapesKey.KEY)).small;
            KeyboardSettings keyboardSettings2 = new KeyboardSettings(9, 6, 115);
            composer2.startReplaceGroup(-1633490746);
            boolean enabled2 = this.enabled;
            boolean zI2 = composer2.changed(enabled2);
            Function0 function02 = this.onDismiss;
            boolean changed2 = zI2 | composer2.changedInstance(function02);
            Object objI2 = composer2.rememberedValue();
            if (changed2 || objI2 == ComposerState.EMPTY) {
                objI2 = new KeyboardActionHandler(1, function02, enabled2);
                composer2.updateRememberedValue(objI2);
            }
            composer2.endGroup(false);
            KeyboardCallbacks keyboardCallbacks2 = new KeyboardCallbacks(null, (Function1) objI2, 59);
            UiModifier modifier2 = androidx.compose.ui.focus.a_2.a(EmptyModifier.INSTANCE, this.source);
            ComposableBlock composableFunctionE3 = ComposableLambdas.remember(1220205938, composer2, new ErrorContentLambda(this.placeholder, 6));
            ComposableBlock composableFunction2 = PromptSingletons.content;
            ComposableBlock composableFunctionE4 = ComposableLambdas.remember(551336386, composer2, new TextContent(this.error, 1));
            TextFields.textField(this.title, this.onValueChange, modifier2, false, null, composableFunctionE3, composableFunction2, composableFunctionE4, null, keyboardSettings2, keyboardCallbacks2, true, 0, 0, shape2, null, composer2, 805306368);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
