/*
 * Holds one Locale picked by the constructor: the JVM default at construction time, a country-only
 * locale with an empty language, or English for the Int constructor.
 */
package app.locale

import java.util.Locale

class LocaleInfo {
    @JvmField
    val locale: Locale

    constructor() {
        locale = Locale.getDefault()
    }

    constructor(country: String) {
        locale = Locale("", country)
    }

    constructor(variants: Int) {
        locale = Locale.ENGLISH
    }

    companion object {
        @JvmField
        val ENGLISH: LocaleInfo = LocaleInfo(0)

        @JvmField
        val DEFAULT: LocaleInfo = LocaleInfo()
    }
}
