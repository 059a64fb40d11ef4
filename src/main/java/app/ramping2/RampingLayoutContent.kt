/*
 * Holds reusable Compose slot lambdas for the ramping details screen: a 32 dp progress spinner
 * centred in a box that fills the available space, the secondary button's label text, and the
 * primary button's label text. The spinner and the primary label both take colour q from the
 * Material colour scheme. Because they are properties of an object, each lambda is created once
 * and shared by every caller.
 */
package app.ramping2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.stringResource
import app.resources.Res
import app.resources.strings.ramping_details_primary_button
import app.resources.strings.ramping_details_secondary_button

object RampingLayoutContent {
    val layoutContent: @Composable (PaddingValues) -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = MaterialTheme.colorScheme.q,
            )
        }
    }

    /**
     * The RowScope receiver lets this lambda be passed straight into a button's content slot.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.ramping_details_secondary_button))
    }

    val buttonIconContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.ramping_details_primary_button),
            color = MaterialTheme.colorScheme.q,
        )
    }
}
