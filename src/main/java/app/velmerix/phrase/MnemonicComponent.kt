/*
 * Loads the mnemonic once in the background and exposes its words as a read-only flow.
 */
package app.velmerix.phrase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.collections.immutable.toImmutableList
import T9.SessionLoader
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext

class MnemonicComponent(
    componentContext: ComponentContext,
    mnemonicProvider: SessionLoader,
) : ComponentContext by componentContext {

    /**
     * Starts empty, so collectors see no words until loading finishes.
     */
    private val scope: MutableStateFlow<List<String>> = MutableStateFlow(emptyList<String>().toImmutableList())
    val mnemonicQueue: StateFlow<List<String>> = scope.asStateFlow()

    init {
        // Loads the mnemonic and publishes its words.
        componentScope().launch {
            // Words are split on single spaces, so "a b" yields [a, b] and "a  b" yields [a, "",
            // b].
            scope.value = mnemonicProvider.load().split(" ").toImmutableList()
        }
    }
}
