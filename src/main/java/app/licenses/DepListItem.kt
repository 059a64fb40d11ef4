/*
 * Adds one lazy-list entry per dependency, each a clickable header that can expand to show a
 * details body. Whether an entry is open is held in the shared expanded map, keyed by list index;
 * composition reads it, and click handlers write it. Opening an entry also passes its Dep to
 * onToggle. The body comes from onSelect. The header's background, colors and icon all follow the
 * same isExpanded flag.
 */
package app.licenses

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.view.SelectionHandler
import app.common.resources.Res as CommonRes
import app.common.resources.ic_expand
import app.fragment.PaymentApi
import app.licenses.resources.Res
import app.licenses.resources.ic_collapse
import org.jetbrains.compose.resources.painterResource

internal fun LazyListScope.DepListItem(
    items: List<Dep>,
    expanded: PaymentApi,
    onToggle: (Dep) -> Unit,
    onSelect: SelectionHandler
) {
    itemsIndexed(items) { index, dep ->
        Column {
            // The key is the position, not the Dep, so if items is reordered or filtered, the open
            // state stays with whichever entry now sits at that index.
            val isExpanded = expanded.containsKey(index)
            // Clickable and background come before padding, so the tap target and the highlight
            // cover the full row, including its 24 dp and 16 dp insets.
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .clickable {
                        // Collapses an open entry; opening one also reports the dependency
                        if (isExpanded) {
                            // The branch uses isExpanded as read at composition, so each click
                            // toggles relative to that snapshot.
                            expanded.remove(index)
                        } else {
                            expanded[index] = true
                            // onToggle fires only when an entry opens, never when it closes.
                            onToggle(dep)
                        }
                    }
                    .let { if (isExpanded) it.background(MaterialTheme.colorScheme.primary) else it }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onPrimary is paired with the primary background only while the entry is
                // expanded, and onSurface is used otherwise.
                val contentColor =
                    if (isExpanded) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
                // The collapse icon comes from the licenses resources, and the expand icon comes
                // from the common resources.
                val icon = if (isExpanded) Res.drawable.ic_collapse else CommonRes.drawable.ic_expand
                Icon(painter = painterResource(icon), contentDescription = null, tint = contentColor)
                Spacer(Modifier.width(16.dp))
                Text(text = dep.project, color = contentColor, style = MaterialTheme.typography.titleMedium)
            }
            // The body animates in by growing in height while fading in, and animates out by
            // shrinking while fading out.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                Column {
                    // The body's content comes entirely from onSelect.select for this dep, called
                    // inside the Column.
                    onSelect.select(dep)
                }
            }
        }
    }
}
