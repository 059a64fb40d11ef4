// Stands in for Compose's compiled inline helpers (the next remembered slot in a new replace group, the node's compound key hash); hands on to androidx.compose.runtime.Composer.
package inlined

import runtime.Composer

object Inlines {
    /** Ends the open replace group, starts one under [key] and reads its first remembered value. */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Writes the compound key hash into the emitted node (Updater.set for setCompositeKeyHash). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Any?) {
        val c = X.o_2.realOf(composer)
        c.updateRememberedValue(hash)
        c.apply(value, block as Function2<Any?, Any?, Unit>)
    }
}
