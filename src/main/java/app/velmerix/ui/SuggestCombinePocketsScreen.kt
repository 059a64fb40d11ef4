/*
 * Lists the child's pockets, with the first one as the combine target and each later one as a
 * source. Every tap passes the source and target currencies to onCombine, while system back and
 * Cancel both call onClose.
 */
package app.velmerix.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.cancel
import app.resources.strings.spread_across_pockets
import app.resources.strings.swap_combine_pockets
import org.jetbrains.compose.resources.stringResource

/** Combining pockets: the money is spread across pockets; each smaller pocket can be swapped into the largest. */
@Composable
internal fun SuggestCombinePocketsScreen(child: SuggestCombinePocketsChild) {
    // Starts from an empty list until the flow first emits, so only the texts and Cancel show at
    // first.
    val pockets by child.pockets.collectAsState(emptyList())
    // System back goes to the same onClose as the Cancel button.
    BackHandler(onBack = child.onClose)
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.swap_combine_pockets), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(Res.string.spread_across_pockets))
        // The first element is taken as the largest, so the child's list order decides the target.
        // For example, [A, B, C] gives the buttons B→A and C→A, and zero or one pocket gives no
        // combine buttons.
        pockets.firstOrNull()?.let { largest ->
            pockets.drop(1).forEach { pocket ->
                TextButton(onClick = { child.onCombine(pocket.currency, largest.currency) }) {
                    // Label: the source's symbol and amount, an arrow, then the target's symbol.
                    Text("${pocket.currency.symbol} ${pocket.amount} → ${largest.currency.symbol}")
                }
            }
        }
        TextButton(onClick = child.onClose) { Text(stringResource(Res.string.cancel)) }
    }
}
