/*
 * Provides a shared button body that draws one localized label through TextRenderer and leaves
 * every styling argument at its default. As an object, a single instance serves every button that
 * uses it.
 */
package app.ui.buttons

import androidx.compose.runtime.Composer
import app.flow.stringResource
import app.resources.strings.CallaLinStringsAlt
import app.ui.theme.ButtonScope
import app.ui.theme.TextRenderer

object SecondaryButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
    /**
     * Draws the label text from CallaLinStringsAlt. buttonScope is never read.
     */
    override fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        // Inputs unchanged since the last composition: keep the previous content.
        if (changedFlags and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is looked up through the current composer, so the lookup runs again on
            // every composition that is not skipped.
            TextRenderer.render(
                label = stringResource(CallaLinStringsAlt.label(), composer, 0),
                modifier = null,
                color = 0L,
                extraVerticalPaddingDp = 0L,
                extraHorizontalPaddingDp = null,
                verticalScrollThresholdDp = 0L,
                maxWidthFraction = null,
                minWidthDp = 0L,
                maxLines = 0,
                fillMaxWidth = false,
                minLines = 0,
                overflow = 0,
                textAlign = null,
                textStyle = null,
                composer = composer,
                changed = 0,
                changed1 = 0,
                defaults = 131070,
            )
        }
    }
}
