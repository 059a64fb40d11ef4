package app.velmerix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.AppTheme
import app.ui.ConditionalCard
import app.ui.RootContent
import app.ui.RootOverlay
import app.ui.rootPadding

/**
 * Root content: the root component and its overlay in a box drawn over the theme's
 * background color.
 */
fun homeContent(
    modifier: Modifier,
    state: DefaultRootComponent,
): @Composable () -> Unit = {
    AppTheme(null) {
        ConditionalCard {
            // The background comes before rootPadding, so the padded area is filled too.
            Box(modifier.background(MaterialTheme.colorScheme.background).rootPadding()) {
                RootContent(state, null)
                // The overlay is sized to the box after the content is measured, so it covers it
                // without changing the box size.
                RootOverlay(state.overlay, Modifier.matchParentSize())
            }
        }
    }
}
