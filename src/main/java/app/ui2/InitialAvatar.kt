/*
 * Draws an avatar as its initial, uppercased and centred in the box. The text uses the content
 * color that contentColorFor picks for the scheme's background and the text style from the given
 * sizes.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.avatar.AvatarContent
import app.theme.contentColorFor

class InitialAvatar(
    private val initial: Char,
    private val colorScheme: ColorScheme
) : AvatarContent {
    @Composable
    override fun BoxScope.layoutAvatar(sizes: AvatarSizes) {
        Text(
            text = initial.uppercase(),
            modifier = Modifier.align(Alignment.Center),
            color = contentColorFor(colorScheme.backgroundColor),
            style = sizes.textStyle
        )
    }
}
