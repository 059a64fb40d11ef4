/*
 * Renders a placeholder row for a lazy list. The row is 104 dp tall, padded by the theme item
 * padding, filled with the theme placeholder colour and given a composed effect using
 * Palette.highlight. render follows the composable calling convention, with p3 as the Composer and
 * p4 as the changed flags.
 */
package funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import boxes.EmptyBox
import content.ContentFunction
import graphics.Palette
import graphics.RectShape
import lazylist.ItemScope
import modifiers.padded
import runtime.Composer
import app.sheet.ComposeLambda
import theme.AppColors
import theme.Dimensions
import theme.LocalAppColors
import theme.LocalDimensions
import ui.ModifierCompanion
import ui.composed

object ShimmerItem : ContentFunction {

    override fun render(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val androidCompositionLocallistItemScope = p1 as ItemScope
        (p2 as Number).toInt()
        val diffState = p3 as Composer
        val num = (p4 as Number).toInt()
        // The body is skipped only when the masked flags equal 128 and the composer reports
        // skipping; otherwise the row is built again.
        if ((num and 0x81) == 128 && diffState.skipping) {
            diffState.skipToGroupEnd()
        } else {
            // Padding is applied before height and background, so the placeholder fill sits inside
            // the padding.
            val modifier = padded(ModifierCompanion, (diffState.consume(LocalDimensions) as Dimensions).itemPadding)
                .height(104.dp)
                .background((diffState.consume(LocalAppColors) as AppColors).placeholder, RectShape)
            val c = Palette.highlight
            EmptyBox(composed(modifier, ComposeLambda(c, 2)), diffState, 0)
        }
        return Unit
    }
}
