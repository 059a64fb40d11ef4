// Stands in for the obfuscated Compose composer; hands each call on to the real androidx.compose.runtime.Composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package X

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScope
import java.util.WeakHashMap

class o_2 private constructor(@JvmField val real: Composer) : runtime.Composer {

    /** inserting: the composer is writing new groups (first composition of this part). */
    val O: Boolean get() = real.inserting

    /** compoundKeyHash of the current group, used to key the emitted layout node. */
    val P_2: Int get() = real.compoundKeyHash

    val currentCompositionLocalMap: CompositionLocalMap get() = real.currentCompositionLocalMap

    // groups
    fun U(key: Int) = real.startReplaceGroup(key)
    fun V(key: Int) = real.startReplaceableGroup(key)
    fun W(key: Int): o_2 { real.startRestartGroup(key); return this }
    fun q(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun s(): o0_2? = real.endRestartGroup()?.let { o0_2(it) }
    fun O() = real.skipToGroupEnd()
    fun Q() = real.startDefaults()
    fun r() = real.endDefaults()
    fun x(): Boolean = real.defaultsInvalid
    fun y(): Boolean = real.skipping
    fun L(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)

    // nodes
    fun Y() = real.startReusableNode()
    fun m(factory: Any?) = real.createNode(factory as Function0<*>)
    fun i0() = real.useNode()
    fun n(): CompositionLocalMap = real.currentCompositionLocalMap

    // changed checks
    fun h(value: Any?): Boolean = real.changed(value)
    fun j(value: Any?): Boolean = real.changedInstance(value)
    fun i(value: Boolean): Boolean = real.changed(value)
    fun f(value: Int): Boolean = real.changed(value)
    fun g(value: Long): Boolean = real.changed(value)
    fun e(value: Float): Boolean = real.changed(value)

    // remembered values
    fun I(): Any? = real.rememberedValue()
    fun f0(value: Any?) = real.updateRememberedValue(value)

    /** Reads a CompositionLocal, handing library values on as the stand-in types the callers cast to. */
    fun l(local: Any?): Any? = fromLibrary(real.consume(local as CompositionLocal<*>))

    val recomposeScope: RecomposeScope? get() = real.recomposeScope

    // the same composer under the plain member names of runtime.Composer
    override fun end(isNode: Boolean) = q(isNode)
    override fun endGroup() = real.endReplaceGroup()
    override fun startGroup(key: Int) = real.startReplaceGroup(key)
    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    override fun startReplaceableGroup(key: Int) = real.startReplaceableGroup(key)
    override fun startRestartGroup(key: Int): o_2 = W(key)
    override fun endRestartGroup(): o0_2? = s()
    override fun skipToGroupEnd() = real.skipToGroupEnd()
    override fun isSkipping(): Boolean = real.skipping
    override fun skipping(): Boolean = real.skipping
    override fun getSkipping(): Boolean = real.skipping
    override fun changed(value: Any?): Boolean = real.changed(value)
    override fun changed(value: Int): Boolean = real.changed(value)
    override fun changed(value: Long): Boolean = real.changed(value)
    override fun changed(value: Float): Boolean = real.changed(value)
    override fun changed(value: Boolean): Boolean = real.changed(value)
    override fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    override fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    override fun changedInt(value: Int): Boolean = real.changed(value)
    override fun changedLong(value: Long): Boolean = real.changed(value)
    override fun changedFloat(value: Float): Boolean = real.changed(value)
    override fun rememberedValue(): Any? = real.rememberedValue()
    override fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    override fun consume(local: Any?): Any? = l(local)
    override fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun startNode() = real.startNode()
    override fun startReusableNode() = real.startReusableNode()
    override fun createNode(factory: Any?) = m(factory)
    override fun useNode() = real.useNode()
    override fun getInserting(): Boolean = real.inserting
    override fun getCompoundKeyHash(): Int = real.compoundKeyHash

    companion object {
        private val wrappers = WeakHashMap<Composer, o_2>()

        /** The one wrapper of a real composer. */
        @JvmStatic
        fun of(composer: Composer): o_2 = synchronized(wrappers) { wrappers.getOrPut(composer) { o_2(composer) } }

        /** Real composer behind either form. */
        @JvmStatic
        fun realOf(composer: Any?): Composer = when (composer) {
            is o_2 -> composer.real
            is Composer -> composer
            else -> throw ClassCastException("not a composer: $composer")
        }

        /** Wrapped form of either a wrapper or a real composer. */
        @JvmStatic
        fun wrap(composer: Any?): Any? = if (composer is Composer) of(composer) else composer

        /** Library values read from locals, turned into their stand-ins (registered by the stand-in classes). */
        @JvmField
        val adapters = ArrayList<(Any?) -> Any?>()

        /** Runs a library composable (written as a @Composable lambda) on the real composer behind [composer]. */
        @JvmStatic
        fun call(composer: Any?, content: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(realOf(composer), 0)
        }

        /** As [call], for a library composable that returns a value. */
        @JvmStatic
        fun <R> callFor(composer: Any?, content: @Composable () -> R): R {
            @Suppress("UNCHECKED_CAST")
            return (content as (Composer, Int) -> R).invoke(realOf(composer), 0)
        }

        @JvmStatic
        fun fromLibrary(value: Any?): Any? {
            for (a in adapters) {
                val r = a(value)
                if (r !== value) return r
            }
            return value
        }
    }
}
