/*
 * Property reference that reads country_code from a DeveloperPreferences receiver; its getter
 * signature returns a String that may be null.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object CountryCodeProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "country_code",
    "getCountry_code()Ljava/lang/String;",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).countryCode
    }
}
