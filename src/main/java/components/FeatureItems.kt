package components

import X.o_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import j0.p_2

/** One feature of the What's new screen: its icon beside its title and description. */
object FeatureItems {
    /** Called in the compiled form of its callers (changed first, then the composer); draws with the real composer. */
    @JvmStatic
    fun featureItem(changed: Int, composer: o_2, modifier: Any?, title: String, description: String, icon: Painter) {
        o_2.callFor(composer) {
            Row(
                modifier = p_2.unwrap(modifier),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(icon, contentDescription = null, modifier = Modifier.size(48.dp))
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
