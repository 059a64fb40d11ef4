/*
 * Emits the content of one of two buttons from a three-argument composable callback. Kind 0 draws
 * an optional icon and spacer before a label. Any other kind hands off to
 * ButtonContents.outlinedContent.
 */
package app.ramping2

import androidx.compose.foundation.layout.SizeKt
import buttons.ButtonContents
import drawables.RampDrawables
import functions.ComposableFunction3
import layout.Spacers
import material.IconPainterRenderer
import material.TextRenderer
import resources.DrawableResource
import resources.Painters
import org.jetbrains.compose.resources.StringResource
import resourcestrings.StringLookups
import runtime.GroupComposer
import strings.ButtonStrings
import ui.BaseModifier

class ButtonContentLambda(@JvmField val kind: Int, @JvmField val showIcon: Boolean) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as GroupComposer
        // Only the third argument, the change flags, is read as a number, and the first argument
        // is never used.
        val intValue = (p3 as Number).toInt()
        return when (kind) {
            0 -> {
                // Content of the secondary button: optional icon followed by the label
                if ((intValue and 0b10001) == 16 && composer.isSkipping()) {
                    // Reached only when the flags masked with 0b10001 give 16 (for example 16 or
                    // 18, but not 17) and the composer reports it may skip, so the previous output
                    // is kept.
                    composer.skipGroup()
                } else {
                    // The group wraps only the conditional icon, so toggling showIcon adds or
                    // drops slots inside it without shifting the label's slots.
                    composer.startGroup(1361603757)
                    if (showIcon) {
                        val painter = Painters.painterResource(RampDrawables.buttonIcon.value as DrawableResource, composer, 0)
                        val modifier = BaseModifier.instance
                        IconPainterRenderer.icon(painter, null, SizeKt.size(modifier, 18f), 0L, composer, 432, 8)
                        Spacers.spacer(composer, SizeKt.width(modifier, 8f))
                    }
                    composer.endGroup(false)
                    // The label is drawn on every non-skipped pass, whether or not the icon was
                    // drawn.
                    TextRenderer.text(StringLookups.stringResource(ButtonStrings.buttonLabel.value as StringResource, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            else -> {
                if ((intValue and 0b10001) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The outlined content gets showIcon, so both kinds honour the same flag.
                    ButtonContents.outlinedContent(0, composer, showIcon)
                }
                Unit
            }
        }
    }
}
