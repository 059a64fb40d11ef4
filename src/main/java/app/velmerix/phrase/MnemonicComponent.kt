package app.velmerix.phrase

import Gc.launch
import kotlinx.coroutines.flow.MutableStateFlow
import Jc.ReadOnlyStateFlow
import R8.CommonUi
import T9.SessionLoader
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext

class MnemonicComponent(
    componentContext: ComponentContext,
    mnemonicProvider: SessionLoader,
) : ComponentContext by componentContext {

    /**
     * Starts empty, so observers see no words until loading finishes.
     */
    private val scope: MutableStateFlow<List<String>> = MutableStateFlow(CommonUi.toImmutableList(emptyList<String>()))
    val mnemonicQueue: ReadOnlyStateFlow<List<String>> = ReadOnlyStateFlow(scope)

    init {
        // Loads the mnemonic and publishes its words.
        componentScope().launch {
            // Splits on single spaces, so doubled spaces yield empty words, and an empty result
            // becomes a one-element list holding an empty string.
            scope.value = CommonUi.toImmutableList(mnemonicProvider.load().split(" "))
        }
    }
}
