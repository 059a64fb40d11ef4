// Stands in for the composer's restart scope (RecomposeScopeImpl, field d = block); hands on to the real ScopeUpdateScope.
package X

import androidx.compose.runtime.ScopeUpdateScope

class o0_2(real: ScopeUpdateScope) {
    /** The restart block the caller stores: a recovered (composer, changed) lambda. */
    @JvmField
    var d: Any? = null

    /** The same restart block under its plain name (runtime.Composer callers). */
    var block: Any?
        get() = d
        set(value) { d = value }

    init {
        // The real scope calls back with its composer; the stored block gets the one wrapper of it.
        real.updateScope { c, changed ->
            @Suppress("UNCHECKED_CAST")
            (d as Function2<Any?, Any?, Any?>?)?.invoke(o_2.of(c), changed)
        }
    }
}
