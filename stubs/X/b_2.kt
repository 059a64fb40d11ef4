// Stands in for the obfuscated Compose runtime helpers (Updater, effects, state factories); hands on to androidx.compose.runtime.
package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
object b_2 {
    /** updateChangedFlags: keeps the changed bits a restarted call may trust. */
    @JvmStatic
    fun E(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)

    /** Updater.set: writes a value into the emitted node when it is new or changed. */
    @JvmStatic
    fun B(composer: Any?, value: Any?, block: Any?) {
        val c = o_2.realOf(composer)
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun w(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun s(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** derivedStateOf(policy, calculation). */
    @JvmStatic
    fun r(policy: Any?, calculation: Function0<*>): State<Any?> =
        derivedStateOf(policy as SnapshotMutationPolicy<Any?>, calculation as () -> Any?)

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun o(flow: StateFlow<*>, composer: Any?): State<Any?> = o_2.callFor(composer) { (flow as StateFlow<Any?>).collectAsState() }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun A(value: Any?, composer: Any?): State<Any?> = o_2.callFor(composer) { rememberUpdatedState(value) }

    /** createCompositionCoroutineScope(context, composer): the scope of rememberCoroutineScope. */
    @JvmStatic
    fun p(context: CoroutineContext, composer: Any?): CoroutineScope = RuntimeAccess.createCompositionCoroutineScope(context, o_2.realOf(composer))

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) =
        o_2.call(composer) { CompositionLocalProvider(value) { f0.d_2.invoke0(content, 0) } }

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun g(composer: Any?, key: Any?, block: Any?) =
        o_2.call(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun i(key1: Any?, key2: Any?, block: Any?, composer: Any?) =
        o_2.call(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(*keys, block). */
    @JvmStatic
    fun j(keys: Array<Any?>, block: Any?, composer: Any?) =
        o_2.call(composer) { LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit) }

    /** SideEffect(effect). */
    @JvmStatic
    fun k(effect: Function0<*>, composer: Any?) = o_2.call(composer) { SideEffect(effect as () -> Unit) }

    /** DisposableEffect(key1, key2, key3, effect). */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>, composer: Any?) =
        o_2.call(composer) { DisposableEffect(key1, key2, key3, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** produceState(initialValue, key1, key2, producer). */
    @JvmStatic
    fun x(initialValue: Any?, key1: Any?, key2: Any?, producer: Any?, composer: Any?, changed: Int): State<Any?> =
        o_2.callFor(composer) { produceState(initialValue, key1, key2, producer as suspend ProduceStateScope<Any?>.() -> Unit) }
}
