/*
 * Keeps a table of lazily computed values as properties of a singleton. Each value wraps an
 * initializer object built from one of five StringResource classes and an integer argument. The
 * first access to AppConfig constructs every initializer and every Lazy wrapper in declaration
 * order. No initializer produces its value until that property's value is read. The extension at
 * the end reads one property and casts its result.
 */
package app.resources.strings

import app.resources.model.ResourceDefinitions

/**
 * The object initializes once, on first access from any thread, with property initializers and
 * init blocks running top to bottom. If an initializer constructor throws, initialization fails
 * and the object can't be used afterwards.
 */
object AppConfig {
    /**
     * lazy without a mode argument is synchronized. Concurrent readers see the initializer run
     * once and all get the same cached result. If the initializer throws, nothing is cached and
     * the next read runs it again.
     */
    val lazyValue = lazy(StringResourceProvider8(27))

    // Created but never read
    init {
        lazy(StringResourceProvider8(29))
        lazy(StringResourceLoader5(11))
        lazy(StringResourceLoader5(23))
    }

    /**
     * A class can back many properties with only the integer differing, for example
     * StringResourceProvider10 with 5, 17 and 29 here. Each property therefore owns a separate
     * initializer instance and a separate cached value.
     */
    val lazyValue2 = lazy(StringResourceProvider10(5))

    val lazyValue3 = lazy(StringResourceProvider10(17))

    val lazyValue4 = lazy(StringResourceProvider10(29))

    val lazyValue5 = lazy(StringResourceLoader4(11))

    val lazyValue6 = lazy(StringResourceLoader4(23))

    val lazyValue7 = lazy(StringResourceSupplier6(5))

    val lazyValue8 = lazy(StringResourceLoader5(8))

    val lazyValue9 = lazy(StringResourceLoader5(19))

    val lazyValue10 = lazy(StringResourceProvider10(0))

    val lazyValue11 = lazy(StringResourceProvider10(11))

    val lazyValue12 = lazy(StringResourceProvider10(22))

    val lazyValue13 = lazy(StringResourceLoader4(3))

    val lazyValue14 = lazy(StringResourceLoader4(14))

    val lazyValue15 = lazy(StringResourceLoader4(25))

    val lazyValue16 = lazy(StringResourceSupplier6(6))

    val lazyValue17 = lazy(StringResourceProvider8(28))

    val lazyValue18 = lazy(StringResourceLoader5(0))

    val lazyValue19 = lazy(StringResourceLoader5(1))

    val lazyValue20 = lazy(StringResourceLoader5(2))

    val lazyValue21 = lazy(StringResourceLoader5(3))

    val lazyValue22 = lazy(StringResourceLoader5(4))

    val lazyValue23 = lazy(StringResourceLoader5(5))

    val lazyValue24 = lazy(StringResourceLoader5(6))

    init {
        lazy(StringResourceLoader5(7))
        lazy(StringResourceLoader5(9))
    }

    /**
     * Renaming or removing a property breaks code that reads it by name. Reordering declarations
     * only changes the order in which initializer objects are constructed.
     */
    val lazyValue25 = lazy(StringResourceLoader5(10))

    val lazyValue26 = lazy(StringResourceLoader5(12))

    val lazyValue27 = lazy(StringResourceLoader5(13))

    val lazyValue28 = lazy(StringResourceLoader5(14))

    val lazyValue29 = lazy(StringResourceLoader5(15))

    val lazyValue30 = lazy(StringResourceLoader5(16))

    val lazyValue31 = lazy(StringResourceLoader5(17))

    init {
        lazy(StringResourceLoader5(18))
    }

    val lazyValue32 = lazy(StringResourceLoader5(20))

    val lazyValue33 = lazy(StringResourceLoader5(21))

    val lazyValue34 = lazy(StringResourceLoader5(22))

    val lazyValue35 = lazy(StringResourceLoader5(24))

    val lazyValue36 = lazy(StringResourceLoader5(25))

    val lazyValue37 = lazy(StringResourceLoader5(26))

    init {
        lazy(StringResourceLoader5(27))
    }

    val lazyValue38 = lazy(StringResourceLoader5(28))

    val lazyValue39 = lazy(StringResourceLoader5(29))

    /**
     * isInitialized() on any of these properties reports whether its value has been computed
     * without computing it.
     */
    val lazyValue40 = lazy(StringResourceProvider10(1))

    val lazyValue41 = lazy(StringResourceProvider10(2))

    val lazyValue42 = lazy(StringResourceProvider10(3))

    val lazyValue43 = lazy(StringResourceProvider10(4))

    val lazyValue44 = lazy(StringResourceProvider10(6))

    val lazyValue45 = lazy(StringResourceProvider10(7))

    val lazyValue46 = lazy(StringResourceProvider10(8))

    init {
        lazy(StringResourceProvider10(9))
    }

    val lazyValue47 = lazy(StringResourceProvider10(10))

    val lazyValue48 = lazy(StringResourceProvider10(12))

    val lazyValue49 = lazy(StringResourceProvider10(13))

    val lazyValue50 = lazy(StringResourceProvider10(14))

    val lazyValue51 = lazy(StringResourceProvider10(15))

    val lazyValue52 = lazy(StringResourceProvider10(16))

    val lazyValue53 = lazy(StringResourceProvider10(18))

    val lazyValue54 = lazy(StringResourceProvider10(19))

    init {
        lazy(StringResourceProvider10(20))
    }

    val lazyValue55 = lazy(StringResourceProvider10(21))

    val lazyValue56 = lazy(StringResourceProvider10(23))

    val lazyValue57 = lazy(StringResourceProvider10(24))

    val lazyValue58 = lazy(StringResourceProvider10(25))

    val lazyValue59 = lazy(StringResourceProvider10(26))

    val lazyValue60 = lazy(StringResourceProvider10(27))

    val lazyValue61 = lazy(StringResourceProvider10(28))

    val lazyValue62 = lazy(StringResourceLoader4(0))

    init {
        lazy(StringResourceLoader4(1))
    }

    val lazyValue63 = lazy(StringResourceLoader4(2))

    val lazyValue64 = lazy(StringResourceLoader4(4))

    val lazyValue65 = lazy(StringResourceLoader4(5))

    val lazyValue66 = lazy(StringResourceLoader4(6))

    val lazyValue67 = lazy(StringResourceLoader4(7))

    /**
     * The resourceDefinition extension below depends on this initializer,
     * StringResourceLoader4(8), producing a ResourceDefinitions.
     */
    val lazyValue68 = lazy(StringResourceLoader4(8))

    val lazyValue69 = lazy(StringResourceLoader4(9))

    val lazyValue70 = lazy(StringResourceLoader4(10))

    val lazyValue71 = lazy(StringResourceLoader4(12))

    val lazyValue72 = lazy(StringResourceLoader4(13))

    val lazyValue73 = lazy(StringResourceLoader4(15))

    val lazyValue74 = lazy(StringResourceLoader4(16))

    val lazyValue75 = lazy(StringResourceLoader4(17))

    val lazyValue76 = lazy(StringResourceLoader4(18))

    val lazyValue77 = lazy(StringResourceLoader4(19))

    val lazyValue78 = lazy(StringResourceLoader4(20))

    val lazyValue79 = lazy(StringResourceLoader4(21))

    val lazyValue80 = lazy(StringResourceLoader4(22))

    val lazyValue81 = lazy(StringResourceLoader4(24))

    val lazyValue82 = lazy(StringResourceLoader4(26))

    val lazyValue83 = lazy(StringResourceLoader4(27))

    val lazyValue84 = lazy(StringResourceLoader4(28))

    val lazyValue85 = lazy(StringResourceLoader4(29))

    val lazyValue86 = lazy(StringResourceSupplier6(0))

    val lazyValue87 = lazy(StringResourceSupplier6(1))

    val lazyValue88 = lazy(StringResourceSupplier6(2))

    val lazyValue89 = lazy(StringResourceSupplier6(3))

    val lazyValue90 = lazy(StringResourceSupplier6(4))
}

/**
 * Returns lazyValue68's cached value cast to ResourceDefinitions, ignoring the receiver, so every
 * StringCatalog gets the same instance. A value of another type throws ClassCastException on each
 * call.
 */
val StringCatalog.resourceDefinition: ResourceDefinitions
    get() = AppConfig.lazyValue68.value as ResourceDefinitions
