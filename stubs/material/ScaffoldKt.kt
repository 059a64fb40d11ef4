// Stands in for material3's Scaffold under a renamed package (compiled form with composer, changed and default bits); hands on to androidx.compose.material3.Scaffold.
package material

import X.o_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import f0.d_2
import j0.p_2

object ScaffoldKt {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); bit i of [default] set: parameter i takes the
     * library default.
     */
    @JvmStatic
    fun scaffold(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?,
        composer: runtime.Composer, changed: Int, default: Int,
    ) {
        // The changed bits are never read in this stub, unlike the compiled material3 Scaffold,
        // which uses them to tell which arguments are known unchanged and so whether it may skip
        // recomposing.
        fun set(bit: Int) = default and (1 shl bit) == 0
        fun slot(bit: Int, lambda: Any?): @androidx.compose.runtime.Composable () -> Unit =
            if (set(bit) && lambda != null) ({ d_2.invoke0(lambda, 0) }) else ({})
        o_2.call(composer) {
            val container = if (set(6)) T.o2_2.color(containerColor) else MaterialTheme.colorScheme.background
            Scaffold(
                modifier = if (set(0)) p_2.unwrap(modifier) else Modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                floatingActionButtonPosition = if (set(5)) when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End } else FabPosition.End,
                containerColor = container,
                contentColor = if (set(7)) T.o2_2.color(contentColor) else contentColorFor(container),
                contentWindowInsets = if (set(8)) contentWindowInsets as WindowInsets else ScaffoldDefaults.contentWindowInsets,
            ) { padding: PaddingValues ->
                d_2.invoke1(content, padding, 0)
            }
        }
    }
}
