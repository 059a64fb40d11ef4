/*
 * Builds a composable slot that draws the stablecoin icon, loaded from state.iconUrl with Coil, at
 * iconSize with a small end padding.
 */
package funds

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil3.request.ImageRequest
import dimens.Spacing
import images.RemoteImage

/**
 * The ImageRequest is built inside the returned composable lambda, where LocalContext can be read.
 */
internal fun addressLinkRenderer(state: StableCoinUiState, iconSize: Dp): @Composable (String) -> Unit = {
    RemoteImage(
        model = ImageRequest.Builder(LocalContext.current).data(state.iconUrl).build(),
        modifier = Modifier
            .size(iconSize)
            .padding(end = Spacing.small),
    )
}
