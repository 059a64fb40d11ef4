/*
 * Defines two private composables: a text stating the backup purpose, filled with the store name
 * from build constants, and an icon badge preview.
 */
package backup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import components.DiscoverEventsCompanion
import app.inject.BuildConstants
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import resources.backup_purpose
import widgets.IconBadge

private val content = @Composable {
    Text(stringResource(Res.string.backup_purpose, BuildConstants.store))
}

private val preview = @Composable {
    IconBadge(icon = DiscoverEventsCompanion, null)
}
