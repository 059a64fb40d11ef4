/*
 * Draws a Material button labelled with the shared try-again string, and tapping it calls onReload
 * while isEnabled is true. A null modifier falls back to the empty Modifier.
 */
package controls

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import org.jetbrains.compose.resources.stringResource
import resources.Strings
import resources.tryAgain

/** The error screen's reload button. */
@Composable
fun ReloadButton(
    isEnabled: Boolean,
    shape: Shape,
    onReload: () -> Unit,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") loading: Boolean,
) {
    Button(onReload, modifier ?: Modifier, isEnabled, shape) {
        Text(stringResource(Strings.tryAgain))
    }
}
