/*
 * Lays out an optional icon, a title and a description as one centred column with 8 dp between
 * items, using Material 3 typography.
 */
package headers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A centred header: the picture, when there is one, the title and the description under it. */
@Composable
fun InfoHeader(title: String, description: String, icon: Painter?) {
    // spacedBy puts the 8 dp only between children that are drawn, so a null icon leaves no gap
    // above the title.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        icon?.let { Image(it, contentDescription = null) }
        Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(description, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}
