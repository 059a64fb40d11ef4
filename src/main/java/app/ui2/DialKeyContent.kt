/*
 * Renders the face of one dial key inside a centered box sized from the two Dp values, showing
 * text, an icon or nothing depending on the key's type. The text style follows the ordinal of the
 * current dial layout. The decimal key's character is fetched from the supplied function on every
 * composition.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import app.icons.AppIcons
import app.icons.Backspace
import app.theme.TypographyDefaults.TypographyHolder as LocalMintTypography
import app.ui2.KeyAction
import app.ui2.DigitKey
import app.ui2.BackspaceKey
import app.ui2.DecimalKey
import app.ui2.EmptyKey

class DialKeyContent(
    val scaleMode: Dp,
    val state: Dp,
    val textStyle: KeyAction,
    val unit: () -> Char,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The box is a third of scaleMode wide and a quarter of state high. For example, 300.dp
        // and 400.dp give a 100.dp square.
        Box(
            modifier = Modifier.size(scaleMode / 3, state / 4),
            contentAlignment = Alignment.Center,
        ) {
            // Only layouts with ordinal 0 or 1 are handled; any other ordinal throws
            // NoWhenBranchMatchedException.
            val digitStyle =
                when (currentDialLayout().ordinal) {
                    0 -> LocalMintTypography.current.headlineSmall
                    1 -> LocalMintTypography.current.titleMedium
                    else -> throw NoWhenBranchMatchedException()
                }
            when (textStyle) {
                is DigitKey -> {
                    // The test tag embeds the digit's value, so a mode of 7 gives "dial_7".
                    TextComponents.Text(
                        text = textStyle.mode.toString(),
                        modifier = Modifier.testTag("dial_${textStyle.mode}"),
                        style = digitStyle,
                    )
                }

                is BackspaceKey -> {
                    // The icon is passed null as its content description.
                    SettingsIcon.draw(
                        rememberVectorPainter(AppIcons.Backspace),
                        null,
                        Modifier.testTag("dial_backspace"),
                        32,
                    )
                }

                is DecimalKey -> {
                    // The separator is read from unit() during composition, so whatever character
                    // it currently returns is shown without being stored here.
                    TextComponents.Text(
                        text = unit().toString(),
                        modifier = Modifier.testTag("dial_decimal_separator"),
                        style = digitStyle,
                    )
                }

                is EmptyKey -> {}
            }
        }
    }
}
