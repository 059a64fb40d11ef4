/*
 * Lays out a screen as a Material 3 Scaffold whose top bar shows the resolved title string and
 * whose body is one column holding the caller's content.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** A screen with [title] in its top bar and [content] in a column below it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScreen(title: StringResource, content: @Composable ColumnScope.() -> Unit) {
    // The Scaffold's inner padding is applied first so the column starts below the top bar; the
    // column then fills the rest, adds 24 dp on each side and puts 16 dp between the caller's
    // children.
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(title)) }) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }
}
