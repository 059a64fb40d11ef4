/*
 * Composable body that draws an error message's text in the theme's error color with the label
 * text style. Both modes run identical steps; mode only picks which copy runs. The draw is skipped
 * when the low two flag bits equal 2 and the composer can skip.
 */
package app.cashback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;
import app.strings.ErrorMessage;
import theme.AppColors;
import theme.AppTypography;
import theme.ColorPaletteKey;
import theme.TextRenderer;
import theme.TypographyKey;
import typography.TextStyleSpec;

public final class TextContent implements Function2 {
    public final int mode;
    public final ErrorMessage message;

    public TextContent(ErrorMessage errorMessage, int mode) {
        this.mode = mode;
        this.message = errorMessage;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        if (mode == 0) {
            UiComposer composer = (UiComposer) composerArg;
            Number number = (Number) flagsArg;
            if ((number.intValue() & 3) != 2 || !composer.skipping()) {
                ErrorMessage errorMessage = this.message;
                // A null message, or a message whose text() is null, falls back to an empty
                // string, so the renderer always gets a non-null string.
                String stringA = errorMessage != null ? errorMessage.text() : null;
                if (stringA == null) {
                    stringA = "";
                }
                // Style and color are read from composition locals, so they follow the theme
                // provided above this point.
                TextStyleSpec style = ((AppTypography) composer.consume(TypographyKey.KEY)).labelStyle;
                TextRenderer.render(stringA, null, ((AppColors) composer.consume(ColorPaletteKey.KEY)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Non-zero mode: same null-to-empty fallback, style and error color as mode 0.
        UiComposer composer2 = (UiComposer) composerArg;
        Number number = (Number) flagsArg;
        if ((number.intValue() & 3) != 2 || !composer2.skipping()) {
            ErrorMessage errorMessage = this.message;
            String stringA = errorMessage != null ? errorMessage.text() : null;
            if (stringA == null) {
                stringA = "";
            }
            TextStyleSpec style = ((AppTypography) composer2.consume(TypographyKey.KEY)).labelStyle;
            TextRenderer.render(stringA, null, ((AppColors) composer2.consume(ColorPaletteKey.KEY)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
