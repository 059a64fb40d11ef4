// Stands in for a file facade of library code: Room's foreign-key failure message, Decompose's extensions-compose Children (not served), Compose's lazy vertical grid and the settings rows; hands on to Decompose Value, LazyVerticalGrid and material3.
package common

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteStatement
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import grid.GridSlotCache
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import transitions.StackAnimation

object Helpers {
    /** Room's message for the rows of PRAGMA foreign_key_check, the statement standing on the first row. */
    fun foreignKeyViolationMessage(statement: SQLiteStatement): String {
        var rowCount = 0
        val tableName = statement.getText(0)
        val violations = LinkedHashMap<String, String>()
        do {
            rowCount++
            violations.putIfAbsent(statement.getText(3), statement.getText(2))
        } while (statement.step())
        val builder = StringBuilder()
        builder.append("Foreign key violation(s) detected in '").append(tableName).append("'.\n")
        builder.append("Number of different violations discovered: ").append(violations.size).append("\n")
        builder.append("Number of rows in violation: ").append(rowCount).append("\n")
        builder.append("Violation(s) detected in the following constraint(s):\n")
        for ((constraintIndex, parentTable) in violations) {
            builder.append("\tParent Table = ").append(parentTable)
            builder.append(", Foreign Key Constraint Index = ").append(constraintIndex).append("\n")
        }
        return builder.toString()
    }

    /** Shows the active child of the stack. */
    @Composable
    fun ChildStack(
        stack: Value<ChildStack<*, *>>,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") animation: StackAnimation,
        content: @Composable (Child.Created<*, *>) -> Unit,
    ) {
        val state = remember(stack) { mutableStateOf(stack.value) }
        DisposableEffect(stack) {
            val cancellation = stack.subscribe { state.value = it }
            onDispose { cancellation.cancel() }
        }
        Column(modifier) { content(state.value.active) }
    }

    @Composable
    fun LazyGridLayout(
        modifier: Modifier,
        state: LazyGridState,
        slots: GridSlotCache,
        contentPadding: PaddingValues,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        content: LazyGridScope.() -> Unit,
    ) {
        LazyVerticalGrid(
            slots.calculation.columns,
            modifier,
            state,
            contentPadding,
            false,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            content,
        )
    }

    /** A settings row: the icon, then the title with the subtitle under it, then the trailing slot. */
    @Composable
    fun SettingsItem(
        title: String,
        modifier: Modifier,
        subtitle: String?,
        icon: @Composable () -> Unit,
        trailing: @Composable () -> Unit,
    ) {
        Row(modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            icon()
            Column(Modifier.padding(horizontal = 16.dp).weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            trailing()
        }
    }

    @Composable
    fun SettingsIconItem(
        title: String,
        icon: Painter?,
        modifier: Modifier,
        subtitle: String?,
        trailing: @Composable () -> Unit,
    ) {
        SettingsItem(title, modifier, subtitle, { if (icon != null) Image(icon, null) }, trailing)
    }
}
