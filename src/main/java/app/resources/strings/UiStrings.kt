/*
 * Holds 78 lazily built StringResource handles in one singleton and exposes three of them as
 * extension properties on Res.string. Each handle wraps a function object, one of four classes,
 * constructed with an int index, and that function does not run until the handle's value is first
 * read. Reading any member, including through the extension getters below, first initializes
 * UiStrings. That builds every Lazy wrapper in declaration order but computes none of the
 * resources. Because of @JvmField, Java callers reach each handle directly as a static field.
 */
package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

/**
 * As a Kotlin object, this is initialized once per class loader, on first access, under JVM class
 * initialization. The field initializers written at their declarations run before the init block.
 */
object UiStrings {
    /**
     * lazy() with no mode argument uses SYNCHRONIZED mode, so StringResourceProvider6(17) must be
     * a () -> StringResource. The first reader runs it, concurrent readers wait, and the result is
     * cached. If it throws, the exception reaches the caller and a later read tries again.
     */
    @JvmField val string1: Lazy<StringResource> = lazy(StringResourceProvider6(17))
    @JvmField val string2: Lazy<StringResource> = lazy(StringResourceProvider6(19))
    /**
     * Field number and constructor index are unrelated. string3 takes index 1 of
     * StringResourceSupplier6, while string25 takes index 0 of the same class.
     */
    @JvmField val string3: Lazy<StringResource> = lazy(StringResourceSupplier6(1))
    /**
     * Declared without an initializer. Kotlin accepts this only because the init block assigns
     * each of string4 through string78 exactly once, so dropping or duplicating an assignment is a
     * compile error.
     */
    @JvmField val string4: Lazy<StringResource>
    @JvmField val string5: Lazy<StringResource>
    @JvmField val string6: Lazy<StringResource>
    @JvmField val string7: Lazy<StringResource>
    @JvmField val string8: Lazy<StringResource>
    @JvmField val string9: Lazy<StringResource>
    @JvmField val string10: Lazy<StringResource>
    @JvmField val string11: Lazy<StringResource>
    @JvmField val string12: Lazy<StringResource>
    @JvmField val string13: Lazy<StringResource>
    @JvmField val string14: Lazy<StringResource>
    @JvmField val string15: Lazy<StringResource>
    @JvmField val string16: Lazy<StringResource>
    @JvmField val string17: Lazy<StringResource>
    @JvmField val string18: Lazy<StringResource>
    @JvmField val string19: Lazy<StringResource>
    @JvmField val string20: Lazy<StringResource>
    @JvmField val string21: Lazy<StringResource>
    @JvmField val string22: Lazy<StringResource>
    @JvmField val string23: Lazy<StringResource>
    @JvmField val string24: Lazy<StringResource>
    @JvmField val string25: Lazy<StringResource>
    @JvmField val string26: Lazy<StringResource>
    @JvmField val string27: Lazy<StringResource>
    @JvmField val string28: Lazy<StringResource>
    @JvmField val string29: Lazy<StringResource>
    @JvmField val string30: Lazy<StringResource>
    @JvmField val string31: Lazy<StringResource>
    @JvmField val string32: Lazy<StringResource>
    @JvmField val string33: Lazy<StringResource>
    @JvmField val string34: Lazy<StringResource>
    @JvmField val string35: Lazy<StringResource>
    @JvmField val string36: Lazy<StringResource>
    @JvmField val string37: Lazy<StringResource>
    @JvmField val string38: Lazy<StringResource>
    @JvmField val string39: Lazy<StringResource>
    @JvmField val string40: Lazy<StringResource>
    @JvmField val string41: Lazy<StringResource>
    @JvmField val string42: Lazy<StringResource>
    @JvmField val string43: Lazy<StringResource>
    @JvmField val string44: Lazy<StringResource>
    @JvmField val string45: Lazy<StringResource>
    @JvmField val string46: Lazy<StringResource>
    @JvmField val string47: Lazy<StringResource>
    @JvmField val string48: Lazy<StringResource>
    @JvmField val string49: Lazy<StringResource>
    @JvmField val string50: Lazy<StringResource>
    @JvmField val string51: Lazy<StringResource>
    @JvmField val string52: Lazy<StringResource>
    @JvmField val string53: Lazy<StringResource>
    @JvmField val string54: Lazy<StringResource>
    @JvmField val string55: Lazy<StringResource>
    @JvmField val string56: Lazy<StringResource>
    @JvmField val string57: Lazy<StringResource>
    @JvmField val string58: Lazy<StringResource>
    @JvmField val string59: Lazy<StringResource>
    @JvmField val string60: Lazy<StringResource>
    @JvmField val string61: Lazy<StringResource>
    @JvmField val string62: Lazy<StringResource>
    @JvmField val string63: Lazy<StringResource>
    @JvmField val string64: Lazy<StringResource>
    @JvmField val string65: Lazy<StringResource>
    @JvmField val string66: Lazy<StringResource>
    @JvmField val string67: Lazy<StringResource>
    @JvmField val string68: Lazy<StringResource>
    @JvmField val string69: Lazy<StringResource>
    @JvmField val string70: Lazy<StringResource>
    @JvmField val string71: Lazy<StringResource>
    @JvmField val string72: Lazy<StringResource>
    @JvmField val string73: Lazy<StringResource>
    @JvmField val string74: Lazy<StringResource>
    @JvmField val string75: Lazy<StringResource>
    @JvmField val string76: Lazy<StringResource>
    @JvmField val string77: Lazy<StringResource>
    @JvmField val string78: Lazy<StringResource>

    /**
     * Runs after the three declaration initializers above. No class and index pair is used twice
     * in this object. StringResourceProvider6 takes only 17 to 29, StringResourceSupplier7 takes 0
     * to 26, and the other two classes take 0 to 29.
     */
    init {
        // Some of these lazies are created without being stored.
        lazy(StringResourceSupplier6(13))
        string4 = lazy(StringResourceSupplier6(25))
        string5 = lazy(StringResourceProvider7(7))
        string6 = lazy(StringResourceProvider7(19))
        string7 = lazy(StringResourceSupplier7(1))
        string8 = lazy(StringResourceSupplier7(13))
        string9 = lazy(StringResourceSupplier7(25))
        string10 = lazy(StringResourceProvider6(28))
        string11 = lazy(StringResourceSupplier6(9))
        string12 = lazy(StringResourceSupplier6(20))
        string13 = lazy(StringResourceProvider7(1))
        string14 = lazy(StringResourceProvider7(12))
        string15 = lazy(StringResourceProvider7(23))
        string16 = lazy(StringResourceSupplier7(4))
        lazy(StringResourceSupplier7(15))
        string17 = lazy(StringResourceSupplier7(26))
        string18 = lazy(StringResourceProvider6(18))
        lazy(StringResourceProvider6(20))
        lazy(StringResourceProvider6(21))
        string19 = lazy(StringResourceProvider6(22))
        lazy(StringResourceProvider6(23))
        string20 = lazy(StringResourceProvider6(24))
        string21 = lazy(StringResourceProvider6(25))
        string22 = lazy(StringResourceProvider6(26))
        string23 = lazy(StringResourceProvider6(27))
        string24 = lazy(StringResourceProvider6(29))
        string25 = lazy(StringResourceSupplier6(0))
        string26 = lazy(StringResourceSupplier6(2))
        string27 = lazy(StringResourceSupplier6(3))
        string28 = lazy(StringResourceSupplier6(4))
        string29 = lazy(StringResourceSupplier6(5))
        string30 = lazy(StringResourceSupplier6(6))
        string31 = lazy(StringResourceSupplier6(7))
        string32 = lazy(StringResourceSupplier6(8))
        string33 = lazy(StringResourceSupplier6(10))
        string34 = lazy(StringResourceSupplier6(11))
        string35 = lazy(StringResourceSupplier6(12))
        string36 = lazy(StringResourceSupplier6(14))
        string37 = lazy(StringResourceSupplier6(15))
        string38 = lazy(StringResourceSupplier6(16))
        string39 = lazy(StringResourceSupplier6(17))
        lazy(StringResourceSupplier6(18))
        string40 = lazy(StringResourceSupplier6(19))
        string41 = lazy(StringResourceSupplier6(21))
        string42 = lazy(StringResourceSupplier6(22))
        string43 = lazy(StringResourceSupplier6(23))
        string44 = lazy(StringResourceSupplier6(24))
        string45 = lazy(StringResourceSupplier6(26))
        string46 = lazy(StringResourceSupplier6(27))
        string47 = lazy(StringResourceSupplier6(28))
        string48 = lazy(StringResourceSupplier6(29))
        // StringResourceProvider7 indices run upward from here but skip 1, 7, 12, 19 and 23, which
        // string13, string5, string14, string6 and string15 already use.
        string49 = lazy(StringResourceProvider7(0))
        string50 = lazy(StringResourceProvider7(2))
        string51 = lazy(StringResourceProvider7(3))
        string52 = lazy(StringResourceProvider7(4))
        string53 = lazy(StringResourceProvider7(5))
        string54 = lazy(StringResourceProvider7(6))
        string55 = lazy(StringResourceProvider7(8))
        string56 = lazy(StringResourceProvider7(9))
        string57 = lazy(StringResourceProvider7(10))
        string58 = lazy(StringResourceProvider7(11))
        string59 = lazy(StringResourceProvider7(13))
        string60 = lazy(StringResourceProvider7(14))
        string61 = lazy(StringResourceProvider7(15))
        string62 = lazy(StringResourceProvider7(16))
        lazy(StringResourceProvider7(17))
        lazy(StringResourceProvider7(18))
        lazy(StringResourceProvider7(20))
        lazy(StringResourceProvider7(21))
        lazy(StringResourceProvider7(22))
        string63 = lazy(StringResourceProvider7(24))
        lazy(StringResourceProvider7(25))
        lazy(StringResourceProvider7(26))
        lazy(StringResourceProvider7(27))
        lazy(StringResourceProvider7(28))
        lazy(StringResourceProvider7(29))
        lazy(StringResourceSupplier7(0))
        // Indices 1, 4, 13, 25 and 26 of StringResourceSupplier7 are already held by string7,
        // string16, string8, string9 and string17, so they do not recur below.
        string64 = lazy(StringResourceSupplier7(2))
        string65 = lazy(StringResourceSupplier7(3))
        string66 = lazy(StringResourceSupplier7(5))
        string67 = lazy(StringResourceSupplier7(6))
        string68 = lazy(StringResourceSupplier7(7))
        string69 = lazy(StringResourceSupplier7(8))
        string70 = lazy(StringResourceSupplier7(9))
        string71 = lazy(StringResourceSupplier7(10))
        string72 = lazy(StringResourceSupplier7(11))
        lazy(StringResourceSupplier7(12))
        lazy(StringResourceSupplier7(14))
        string73 = lazy(StringResourceSupplier7(16))
        string74 = lazy(StringResourceSupplier7(17))
        string75 = lazy(StringResourceSupplier7(18))
        string76 = lazy(StringResourceSupplier7(19))
        string77 = lazy(StringResourceSupplier7(20))
        lazy(StringResourceSupplier7(21))
        string78 = lazy(StringResourceSupplier7(22))
        lazy(StringResourceSupplier7(23))
        lazy(StringResourceSupplier7(24))
    }
}

/**
 * Each read goes through string18.value. The first read runs StringResourceProvider6(18), and
 * later reads return the cached StringResource without running it again. The getter also triggers
 * UiStrings initialization if nothing has touched the object yet.
 */
val Res.string.primaryText: StringResource
    get() = UiStrings.string18.value

/**
 * Same pattern as primaryText, backed by string20, whose initializer is
 * StringResourceProvider6(24).
 */
val Res.string.secondaryText: StringResource
    get() = UiStrings.string20.value

/**
 * Backed by string35, which is built from StringResourceSupplier6(12). A failure in that
 * initializer surfaces here on every read until one read succeeds.
 */
val Res.string.errorText: StringResource
    get() = UiStrings.string35.value
