/*
 * Renders the pieces of a screen as a Compose lambda that takes a composer and change bits. The
 * index fixed at construction picks the branch: a content label, two icons with descriptions, a
 * text label, or a hint. Every branch, including the fallback, skips drawing when the change bits
 * show nothing new and the composer allows skipping. The companion keeps one shared instance per
 * branch.
 */
package app.prilevo

import T.I2_2
import T.J2_2
import T.o2_2
import androidx.compose.runtime.Composer
import app.ui2.ComposeHelpers
import kotlin.Unit

class ScreenContentLambda(private val index: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed2: Int): Unit = when (index) {
        0 -> {
            // The masked bits are compared as (changed2 and 0b11) != 0b10. For example, changed2 =
            // 0b10 skips when the composer is skipping, while 0b11 or 0b00 always redraws.
            if ((changed2 and 0b11 != 0b10 || !composer.skipping)) {
                o2_2.b(
                    Cb.i_2.M(AppConfig.contentLabel.value, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        1 -> {
            if ((changed2 and 0b11 != 0b10 || !composer.skipping)) {
                // The tint comes from field s of the O_2.a composition local. The last argument,
                // 4, is passed through unchanged.
                T.k0_2.a(
                    Od.m_2.a(DrawableDefinitions.statusIcon.value, composer, 0),
                    Cb.i_2.M(DeveloperStrings.statusIconDescription.value, composer, 0),
                    null,
                    composer.consume(T.O_2.a).s,
                    composer,
                    0,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        2 -> {
            if ((changed2 and 0b11 != 0b10 || !composer.skipping)) {
                // This works like the status icon, except that it uses a different drawable and
                // description and takes the tint from field a of the same local.
                T.k0_2.a(
                    Od.m_2.a(DrawableDefinitions.primaryIcon.value, composer, 0),
                    Cb.i_2.M(DeveloperStrings.primaryIconDescription.value, composer, 0),
                    null,
                    composer.consume(T.O_2.a).a,
                    composer,
                    0,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        3 -> {
            if ((changed2 and 0b11 != 0b10 || !composer.skipping)) {
                o2_2.b(
                    Cb.i_2.M(DeveloperStrings.textLabel.value, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        else -> {
            if ((changed2 and 0b11 != 0b10 || !composer.skipping)) {
                // Any index other than 0 to 3, including a negative one, ends up here and draws
                // the hint text.
                val text = Cb.i_2.M(AppConfig.hintLabel.value, composer, 0)
                // Unlike the outlined label in ButtonContentLambda, the colour here is field b of
                // the extended colours rather than a composition-local colour.
                val colors = AppUtils.extendedColors(composer)
                ComposeHelpers.labelText(
                    text,
                    null,
                    composer.consume(J2_2.a).m,
                    colors.b,
                    0L,
                    composer,
                    0,
                    114
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Each instance keeps no state beyond its index, so the same object can be reused in every
     * composition.
     */
    companion object {
        val contentLabelText = ScreenContentLambda(0)
        val statusIconContent = ScreenContentLambda(1)
        val primaryIconContent = ScreenContentLambda(2)
        val textLabelContent = ScreenContentLambda(3)
        val hintTextContent = ScreenContentLambda(4)
    }
}
