// Stands in for the obfuscated Compose resources qualifier-set helper; hands on to org.jetbrains.compose.resources.LanguageQualifier.
package R8

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

object p_2 {
    /** The qualifiers of a resource item for one language. */
    fun s(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))
}
