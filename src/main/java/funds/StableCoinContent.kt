/*
 * Renders the stablecoin information screen as three nested layers: a titled screen wraps an
 * elevated rounded card, and the card wraps a scrolling column with an info header and a
 * full-width acknowledgement button. Title, description and the click callback pass unchanged down
 * through all three composables, so the caller alone decides what the button does.
 */
package funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import headers.InfoHeader
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen
import app.resources.Res
import app.resources.strings.got_it
import app.resources.strings.stablecoin_information_title

@Composable
internal fun StableCoinInformationScreen(title: String, description: String, onClick: () -> Unit) {
    TitledScreen(Res.string.stablecoin_information_title) {
        StableCoinCard(title, description, onClick)
    }
}

@Composable
internal fun StableCoinCard(title: String, description: String, onClick: () -> Unit) {
    // Surface supplies the extraLarge shape, the surfaceContainer color and the 12 dp shadow. The
    // card adds no padding of its own, because the inner column provides it.
    Surface(
        modifier = Modifier,
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.surfaceContainer,
        shadowElevation = 12.dp,
    ) {
        StableCoinContent(title, description, onClick)
    }
}

@Composable
internal fun StableCoinContent(title: String, description: String, onClick: () -> Unit) {
    // Scroll comes before padding, so the 24 dp inset scrolls with the content and long
    // descriptions stay reachable on short screens.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InfoHeader(title, description, null)
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.got_it))
        }
    }
}
