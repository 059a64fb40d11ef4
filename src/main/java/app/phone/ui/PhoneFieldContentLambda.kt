/*
 * Lays out one full-width row with a tinted icon on the left. To its right sits a column with the
 * title, a line holding the leading and trailing content, and an action button when one is given.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import asset.IconAsset
import button.ActionButton
import widget.AssetIcon

/**
 * Row with a tinted icon, a title, the leading and trailing content and an optional action button.
 */
@Composable
fun PhoneFieldRow(
    icon: IconAsset,
    tint: Color,
    title: String,
    action: FieldAction?,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AssetIcon(icon, tint, null)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, style = MaterialTheme.typography.labelLarge)
            // Leading and trailing content sit side by side, 4dp apart and centered vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingContent()
                trailingContent()
            }
            // The button appears only for a non-null action. It shows the action's label as text,
            // and a click calls the action's onClick.
            if (action != null) {
                ActionButton(action.onClick, null, false, null, null, null, null) {
                    Text(text = action.label)
                }
            }
        }
    }
}
