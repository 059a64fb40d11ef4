/*
 * Extends y_2 and keeps its entries in the base's field b, cast to a LinkedHashMap. init copies
 * every entry of initialExtras into it, and getExtra and putExtra read and write by ExtraKey.
 */
package app.extras

import Jb.y_2
import java.util.LinkedHashMap

class ExtrasMap(
    initialExtras: y_2,
) : y_2(3) {

    fun getExtra(key: ExtraKey): Any? =
        (b as LinkedHashMap<Any?, Any?>)[key]

    fun putExtra(key: ExtraKey, value: Any?) {
        (b as LinkedHashMap<Any?, Any?>)[key] = value
    }

    constructor() : this(EmptyExtras)

    init {
        val rawMap = b as LinkedHashMap<Any?, Any?>
        val typedEntries = initialExtras.b as LinkedHashMap<Any?, Any?>
        rawMap.putAll(typedEntries)
    }
}
