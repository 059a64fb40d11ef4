/*
 * Draws a full-width column with a themed background that stacks BadgeTitle over BadgeStatus, and
 * the whole column, both children included, triggers onClick when tapped. Arguments pass straight
 * through: text, error, color and badgeSize go to the title, and actions, modifier and isEnabled
 * go to the status row.
 */
package funds

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun BadgeBoxContent(
    text: String,
    error: Any,
    actions: String,
    modifier: Color,
    onClick: () -> Unit,
    isEnabled: Boolean,
    color: Any,
    badgeSize: Dp,
) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.J)
                    .clickable(onClick = onClick)
    ) {
        BadgeTitle(
                text,
                error,
                color,
                Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                badgeSize
        )
        BadgeStatus(actions, modifier, isEnabled, Modifier.fillMaxWidth())
    }
}
