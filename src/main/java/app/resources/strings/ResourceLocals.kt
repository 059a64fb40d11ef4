/*
 * Holds named Lazy slots whose initializers are index-selected objects from four families:
 * SharedValueProvider, StringResourceProvider, StringResourceSource and StringResourceSupplier.
 * The number in each property name equals the index passed in. Slots are created in declaration
 * order when ResourceLocals is first touched, but no initializer runs until a slot's value is
 * read. Each read is synchronized, runs the initializer at most once on success, and caches the
 * result as Any?. The three Address2 extensions at the end read a slot and cast it to
 * StringResource.
 */
package app.resources.strings

import app.resources.shared.SharedValueProvider
import org.jetbrains.compose.resources.StringResource

object ResourceLocals {
    /**
     * sharedValue slots use SharedValueProvider from app.resources.shared; the other three
     * families sit in this package.
     */
    val sharedValue17: Lazy<Any?> = lazy(SharedValueProvider(17))
    val sharedValue19: Lazy<Any?> = lazy(SharedValueProvider(19))
    /**
     * The same index in different families is unrelated: providedString13 and suppliedString13
     * wrap different classes, so their values need not match.
     */
    val providedString1: Lazy<Any?> = lazy(StringResourceProvider(1))
    val providedString13: Lazy<Any?> = lazy(StringResourceProvider(13))
    val providedString25: Lazy<Any?> = lazy(StringResourceProvider(25))
    /**
     * Slots are typed Lazy<Any?>, so .value may be null; a caller that casts without a null check
     * depends on the initializer returning a value.
     */
    val sourcedString7: Lazy<Any?> = lazy(StringResourceSource(7))

    // Lazy values that are created but never stored or read.
    init {
        lazy(StringResourceSource(19))
        lazy(StringResourceSupplier(1))
    }

    val suppliedString13: Lazy<Any?> = lazy(StringResourceSupplier(13))

    init {
        lazy(StringResourceSupplier(25))
        lazy(SharedValueProvider(28))
    }

    val providedString9: Lazy<Any?> = lazy(StringResourceProvider(9))
    val providedString20: Lazy<Any?> = lazy(StringResourceProvider(20))
    val sourcedString1: Lazy<Any?> = lazy(StringResourceSource(1))

    init {
        lazy(StringResourceSource(12))
    }

    val sourcedString23: Lazy<Any?> = lazy(StringResourceSource(23))
    val suppliedString4: Lazy<Any?> = lazy(StringResourceSupplier(4))
    val suppliedString15: Lazy<Any?> = lazy(StringResourceSupplier(15))
    val suppliedString26: Lazy<Any?> = lazy(StringResourceSupplier(26))
    val sharedValue18: Lazy<Any?> = lazy(SharedValueProvider(18))
    val sharedValue20: Lazy<Any?> = lazy(SharedValueProvider(20))
    val sharedValue21: Lazy<Any?> = lazy(SharedValueProvider(21))
    val sharedValue22: Lazy<Any?> = lazy(SharedValueProvider(22))
    val sharedValue23: Lazy<Any?> = lazy(SharedValueProvider(23))
    val sharedValue24: Lazy<Any?> = lazy(SharedValueProvider(24))
    val sharedValue25: Lazy<Any?> = lazy(SharedValueProvider(25))

    init {
        lazy(SharedValueProvider(26))
    }

    val sharedValue27: Lazy<Any?> = lazy(SharedValueProvider(27))
    val sharedValue29: Lazy<Any?> = lazy(SharedValueProvider(29))
    /**
     * Declaration order does not follow index order; it only decides when each Lazy wrapper is
     * created, not what it returns or when it is computed.
     */
    val providedString0: Lazy<Any?> = lazy(StringResourceProvider(0))

    init {
        lazy(StringResourceProvider(2))
    }

    val providedString3: Lazy<Any?> = lazy(StringResourceProvider(3))

    init {
        lazy(StringResourceProvider(4))
    }

    val providedString5: Lazy<Any?> = lazy(StringResourceProvider(5))
    val providedString6: Lazy<Any?> = lazy(StringResourceProvider(6))
    val providedString7: Lazy<Any?> = lazy(StringResourceProvider(7))
    val providedString8: Lazy<Any?> = lazy(StringResourceProvider(8))

    init {
        lazy(StringResourceProvider(10))
        lazy(StringResourceProvider(11))
        lazy(StringResourceProvider(12))
        lazy(StringResourceProvider(14))
        lazy(StringResourceProvider(15))
        lazy(StringResourceProvider(16))
        lazy(StringResourceProvider(17))
        lazy(StringResourceProvider(18))
    }

    val providedString19: Lazy<Any?> = lazy(StringResourceProvider(19))
    val providedString21: Lazy<Any?> = lazy(StringResourceProvider(21))
    val providedString22: Lazy<Any?> = lazy(StringResourceProvider(22))
    val providedString23: Lazy<Any?> = lazy(StringResourceProvider(23))
    val providedString24: Lazy<Any?> = lazy(StringResourceProvider(24))
    val providedString26: Lazy<Any?> = lazy(StringResourceProvider(26))
    val providedString27: Lazy<Any?> = lazy(StringResourceProvider(27))
    val providedString28: Lazy<Any?> = lazy(StringResourceProvider(28))
    val providedString29: Lazy<Any?> = lazy(StringResourceProvider(29))
    /**
     * StringResourceSource slots cache independently of the StringResourceProvider slots above,
     * even where indices coincide.
     */
    val sourcedString0: Lazy<Any?> = lazy(StringResourceSource(0))

    init {
        lazy(StringResourceSource(2))
    }

    val sourcedString3: Lazy<Any?> = lazy(StringResourceSource(3))
    val sourcedString4: Lazy<Any?> = lazy(StringResourceSource(4))
    val sourcedString5: Lazy<Any?> = lazy(StringResourceSource(5))
    val sourcedString6: Lazy<Any?> = lazy(StringResourceSource(6))
    val sourcedString8: Lazy<Any?> = lazy(StringResourceSource(8))
    val sourcedString9: Lazy<Any?> = lazy(StringResourceSource(9))
    val sourcedString10: Lazy<Any?> = lazy(StringResourceSource(10))

    init {
        lazy(StringResourceSource(11))
    }

    val sourcedString13: Lazy<Any?> = lazy(StringResourceSource(13))
    val sourcedString14: Lazy<Any?> = lazy(StringResourceSource(14))
    val sourcedString15: Lazy<Any?> = lazy(StringResourceSource(15))
    val sourcedString16: Lazy<Any?> = lazy(StringResourceSource(16))

    init {
        lazy(StringResourceSource(17))
    }

    val sourcedString18: Lazy<Any?> = lazy(StringResourceSource(18))
    val sourcedString20: Lazy<Any?> = lazy(StringResourceSource(20))
    val sourcedString21: Lazy<Any?> = lazy(StringResourceSource(21))
    val sourcedString22: Lazy<Any?> = lazy(StringResourceSource(22))
    val sourcedString24: Lazy<Any?> = lazy(StringResourceSource(24))

    init {
        lazy(StringResourceSource(25))
    }

    val sourcedString26: Lazy<Any?> = lazy(StringResourceSource(26))
    val sourcedString27: Lazy<Any?> = lazy(StringResourceSource(27))
    val sourcedString28: Lazy<Any?> = lazy(StringResourceSource(28))
    val sourcedString29: Lazy<Any?> = lazy(StringResourceSource(29))
    /**
     * The suppliedString slots are built from StringResourceSupplier, the same family that
     * suppliedString2Resource below reads from.
     */
    val suppliedString0: Lazy<Any?> = lazy(StringResourceSupplier(0))
    val suppliedString2: Lazy<Any?> = lazy(StringResourceSupplier(2))
    val suppliedString3: Lazy<Any?> = lazy(StringResourceSupplier(3))
    val suppliedString5: Lazy<Any?> = lazy(StringResourceSupplier(5))
    val suppliedString6: Lazy<Any?> = lazy(StringResourceSupplier(6))
    val suppliedString7: Lazy<Any?> = lazy(StringResourceSupplier(7))

    init {
        lazy(StringResourceSupplier(8))
    }

    val suppliedString9: Lazy<Any?> = lazy(StringResourceSupplier(9))
    val suppliedString10: Lazy<Any?> = lazy(StringResourceSupplier(10))
    val suppliedString11: Lazy<Any?> = lazy(StringResourceSupplier(11))
    val suppliedString12: Lazy<Any?> = lazy(StringResourceSupplier(12))
    val suppliedString14: Lazy<Any?> = lazy(StringResourceSupplier(14))
    val suppliedString16: Lazy<Any?> = lazy(StringResourceSupplier(16))
    val suppliedString17: Lazy<Any?> = lazy(StringResourceSupplier(17))
    val suppliedString18: Lazy<Any?> = lazy(StringResourceSupplier(18))
    val suppliedString19: Lazy<Any?> = lazy(StringResourceSupplier(19))
    val suppliedString20: Lazy<Any?> = lazy(StringResourceSupplier(20))
    val suppliedString21: Lazy<Any?> = lazy(StringResourceSupplier(21))
    val suppliedString22: Lazy<Any?> = lazy(StringResourceSupplier(22))
    val suppliedString23: Lazy<Any?> = lazy(StringResourceSupplier(23))
    val suppliedString24: Lazy<Any?> = lazy(StringResourceSupplier(24))
}

/**
 * Reads providedString3 and casts on every access; the Address2 receiver is never consulted, so
 * every receiver gets the same object. A value of another type throws ClassCastException, and null
 * throws NullPointerException.
 */
val Address2.providedString3Resource: StringResource get() = ResourceLocals.providedString3.value as StringResource
/**
 * Same pattern over providedString8; only the value is cached, so the cast is checked again on
 * each read.
 */
val Address2.providedString8Resource: StringResource get() = ResourceLocals.providedString8.value as StringResource
/**
 * Same pattern, reading the suppliedString2 slot built from StringResourceSupplier(2).
 */
val Address2.suppliedString2Resource: StringResource get() = ResourceLocals.suppliedString2.value as StringResource
