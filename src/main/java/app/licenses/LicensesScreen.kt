/*
 * Shows the dependency list from component.state and, under each opened row, that dependency's
 * licence text taken from component.pairs by its project. Opening a row launches
 * processDepCoroutine in the component's scope with the row's licences, or an empty list when it
 * has none.
 */
package app.licenses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.third_party_licenses
import app.settings3.SettingsTopBar
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The third-party licences: one row per dependency (DepListItem); opening one loads and shows its licence texts. */
@Composable
fun LicensesScreen(component: LicenseComponent, onBack: () -> Unit) {
    val deps by component.state.collectAsState()
    val texts by component.pairs.collectAsState()
    // Keeps which rows are open across recompositions, and is handed to DepListItem along with the
    // list.
    val expanded = remember { mutableStateMapOf<Int, Boolean>() }
    Column {
        SettingsTopBar(stringResource(Res.string.third_party_licenses), onBack)
        LazyColumn {
            // Each row's text stays blank until pairs holds an entry for that row's project.
            DepListItem(deps, expanded, { dep ->
                component.componentScope().launch { processDepCoroutine(component, dep.licenses.orEmpty(), dep) }
            }) { dep ->
                Text(texts[dep.project].orEmpty(), Modifier.padding(24.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
