/*
 * Holds fixed composable slots for a screen: a header icon on a tinted circle, a title, a
 * subtitle, an empty fourth slot, zero bottom padding and a stack listener.
 */
package ui.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object ScreenLambdas {
    /**
     * Modifier order matters: the circle is drawn at the full 32 dp, and the 4 dp padding applies
     * inside it, leaving the icon 24 dp across.
     */
    val firstScreen: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.header_icon),
            contentDescription = stringResource(Res.string.header_icon_description),
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.r, shape = CircleShape)
                .size(32.dp)
                .padding(4.dp),
        )
    }
    val secondScreen: @Composable () -> Unit = {
        AppText(
            text = kotlin.text.p_2.c(stringResource(Res.string.section_title)),
            style = LocalAppTypography.current.headerStyle,
        )
    }
    val thirdScreen: @Composable () -> Unit = {
        AppText(
            text = stringResource(Res.string.section_subtitle),
            style = LocalAppTypography.current.bodyStyle,
        )
    }
    /**
     * An empty body, so this slot draws nothing.
     */
    val fourthScreen: @Composable () -> Unit = {
    }
    /**
     * Only bottom is given and the other sides default to 0 dp, so the content gets no padding on
     * any side.
     */
    val contentPadding: @Composable () -> PaddingValues = {
        PaddingValues(bottom = 0.dp)
    }

    // Does nothing with the stacks it is given.
    val stackChanged: (List<Any?>, List<Any?>) -> Unit = { newStack, oldStack ->
    }
}
