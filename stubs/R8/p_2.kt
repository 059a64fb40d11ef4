// Stands in for the obfuscated helper class R8.p_2 (Compose resources qualifier sets, handing on to org.jetbrains.compose.resources.LanguageQualifier; outlined string building).
package R8

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

object p_2 {
    /** The qualifiers of a resource item for one language. */
    fun s(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))

    /** Outlined string building: prefix, first value, middle text, second value. */
    @JvmStatic
    fun l(prefix: String, a: Int, b: Int, middle: String): String = prefix + a + middle + b

    /** Outlined string building: appends the value and the suffix to the builder. */
    @JvmStatic
    fun q(builder: StringBuilder, value: String, suffix: String): String = builder.append(value).append(suffix).toString()
}
