/*
 * Shows the stored UTM data under two headings, first the install entry and then the latest one,
 * each with its timestamp above it. Nothing shows under the top bar until the component's state is
 * a UtmPreferences. The system back press and the top bar's back both call handle.
 */
package app.developer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.utm_data
import app.resources.strings.utm_install
import app.resources.strings.utm_latest
import app.settings3.SettingsTopBar
import org.jetbrains.compose.resources.stringResource

/** The UTM viewer: the install's UTM data and the latest, each with its time. */
@Composable
fun StatusScreen(component: TimestampComponent) {
    // Any state other than UtmPreferences, such as UtmLoading, leaves only the top bar on screen.
    val state by component.state.collectAsState()
    BackHandler { component.handle() }
    Column {
        SettingsTopBar(stringResource(Res.string.utm_data), component::handle)
        (state as? UtmPreferences)?.let { utm ->
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(Res.string.utm_install), style = MaterialTheme.typography.titleMedium)
                // listOfNotNull drops a null timestamp, so only the data line shows. Otherwise the
                // timestamp and the data appear on separate lines.
                Text(listOfNotNull(utm.installTimestamp, utm.installUtmData.toString()).joinToString("\n"))
                Text(stringResource(Res.string.utm_latest), style = MaterialTheme.typography.titleMedium)
                // This works the same way as the install entry above, but for the latest UTM
                // entry.
                Text(listOfNotNull(utm.latestTimestamp, utm.latestUtmData.toString()).joinToString("\n"))
            }
        }
    }
}
