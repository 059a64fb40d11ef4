package app.collections.view

import androidx.compose.runtime.Composable
import app.licenses.Dep

/** What an open licence row shows below the dependency's name. */
fun interface SelectionHandler {
    @Composable
    fun select(dep: Dep)
}
