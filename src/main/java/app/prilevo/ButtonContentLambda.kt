/*
 * Renders small pieces of button and tooltip content as a Compose lambda taking a scaffold, a
 * composer and change bits. The index fixed at construction picks the branch in invoke, and the
 * companion keeps five shared instances, one per branch. Indices 0 to 3 each emit one label from a
 * string value and can skip when nothing changed. Any other index always calls l1_2.j, with no
 * skip check.
 */
package app.prilevo

import T.I2_2
import T.J2_2
import T.l1_2
import T.o2_2
import T.y2_2
import androidx.compose.runtime.Composer
import app.ui2.ComposeHelpers
import kotlin.Unit

class ButtonContentLambda(val index: Int) :
    (Any, Composer, Int) -> Unit {
    override fun invoke(scaffold: Any, composer: Composer, changed2: Int): Unit = when (index) {
        0 -> {
            // The masked bits are compared as (changed2 and 0b10001) != 0b10000. For example,
            // changed2 = 0b10000 skips when the composer is skipping, while 0b10001 always redraws
            // because the low bit is set.
            if ((changed2 and 0b10001 != 0b10000 || !composer.skipping))
                o2_2.b(
                    Cb.i_2.M(UiStrings.secondaryButtonLabel.value, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            else
                composer.skipToGroupEnd()
        }

        1 -> {
            if ((changed2 and 0b10001 != 0b10000 || !composer.skipping))
                o2_2.b(
                    Cb.i_2.M(UiStrings.secondaryButtonLabel.value, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            else
                composer.skipToGroupEnd()
        }

        // The label colour is the q field and the style is the m field, both read from composition
        // locals, so changing either local redraws this label.
        2 -> {
            if ((changed2 and 0b10001 != 0b10000 || !composer.skipping)) {
                val text = Cb.i_2.M(AppConfig.outlinedButtonLabel.value, composer, 0)
                val color = composer.consume(T.O_2.a).q
                ComposeHelpers.labelText(
                    text,
                    null,
                    composer.consume(J2_2.a).m,
                    color,
                    0L,
                    composer,
                    0,
                    114
                )
            } else
                composer.skipToGroupEnd()
        }

        3 -> {
            if ((changed2 and 0b10001 != 0b10000 || !composer.skipping))
                o2_2.b(
                    Cb.i_2.M(DeveloperStrings.actionLabel(), composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            else
                composer.skipToGroupEnd()
        }

        else -> {
            // The scaffold must really be a y2_2, or the cast throws ClassCastException. Only bits
            // 1 to 3 of changed2 are passed on, joined with 0x6000000. For example, 0b10110
            // becomes 0b0110 or 0x6000000.
            l1_2.j(
                scaffold as y2_2, null, 0L, null, 0L, 0L, 0.0F, 0.0F,
                TooltipContentLambda.plainTooltipContent, composer, changed2 and 0b1110 or 0x6000000
            )
        }
    }

    /**
     * Instances 0 and 1 produce identical output. Any index outside 0 to 3, such as 4 or a
     * negative number, behaves like plainTooltip.
     */
    companion object {
        val firstSecondaryButtonContent = ButtonContentLambda(0)
        val secondSecondaryButtonContent = ButtonContentLambda(1)
        val outlinedButtonContent = ButtonContentLambda(2)
        val actionButtonContent = ButtonContentLambda(3)
        val plainTooltip = ButtonContentLambda(4)
    }
}
