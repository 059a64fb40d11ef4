// Stands in for Compose runtime helpers under a renamed name (collectAsState, mutableStateOf, Updater.set, LaunchedEffect) called in compiled form; hands on to X.b_2 and androidx.compose.runtime.
package runtime

import kotlinx.coroutines.flow.StateFlow

object RuntimeKt {
    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun collectAsState(flow: Any?, composer: Composer): androidx.compose.runtime.State<Any?> = X.b_2.o(flow as StateFlow<*>, composer)

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState = MutableState.Of(androidx.compose.runtime.mutableStateOf(value))

    /** Updater.set: writes a value into the emitted node when it is new or changed. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Any?) = X.b_2.B(composer, value, block)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Any?) = X.b_2.g(composer, key, block)
}
