package items

import androidx.compose.runtime.Composable

/** The trailing slots of settings rows: nothing after the title, nothing after the icon row. */
object ItemSlots {
    val titleOnly: @Composable () -> Unit = {}
    val withIcon: @Composable () -> Unit = {}
}
