package app.composition

import X.W_2

internal suspend fun CompositionLoader(loader: W_2<suspend () -> CurrencyUnit>): Composition {
    val unit = loader.value()
    // The default key is replaced by one derived from the JSON content
    var cacheKey: Any? = CompositionParser.EMPTY
    if (cacheKey == CompositionParser.EMPTY) {
        // Key is "string_" plus the JSON hashCode, so identical JSON shares one cached
        // Composition.
        cacheKey = "string_" + unit.jsonString.hashCode()
    }
    val load = unit::load
    return if (cacheKey == null) {
        load()
    } else {
        // load runs only when the key is absent from the cache.
        Composition.cache.getOrPut(cacheKey, load)
    }
}
