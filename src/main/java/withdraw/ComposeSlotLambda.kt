/*
 * Provides fixed composable slot lambdas for the withdraw screens. They are stored as top-level
 * values, so each is created once and can be passed straight to slot parameters. All text comes
 * from string resources, resolved at composition.
 */
package withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import images.withdraw_image
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import placeholders.Empty
import app.resources.Res
import strings.withdraw_confirm_label
import strings.withdraw_confirm_text
import strings.withdraw_info_message
import strings.withdraw_info_title
import images.Res as ImagesRes

internal val withdrawSpacer: @Composable () -> Unit = {
    Spacer(Modifier.height(8.dp))
}

/**
 * Uses labelLarge, whereas withdrawConfirmText keeps the surrounding text style.
 */
internal val withdrawConfirmLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.withdraw_confirm_label),
        style = MaterialTheme.typography.labelLarge,
    )
}

internal val withdrawConfirmText: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.withdraw_confirm_text))
}

/**
 * Reuses the empty-state layout with the shared emptyStateIcon to present informational text.
 */
internal val withdrawInfo: @Composable () -> Unit = {
    Empty(
        title = stringResource(Res.string.withdraw_info_title),
        subtitle = stringResource(Res.string.withdraw_info_message),
        iconItem = emptyStateIcon,
    )
}

/**
 * A null contentDescription leaves this 44 dp image out of accessibility descriptions.
 */
internal val withdrawImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(ImagesRes.drawable.withdraw_image),
        contentDescription = null,
        modifier = Modifier.size(44.dp),
    )
}
