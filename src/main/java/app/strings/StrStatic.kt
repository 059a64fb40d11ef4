/*
 * An error message built from a literal pattern, where each {i} is replaced by the string of the
 * i-th converted argument; with no parameters the pattern comes back unchanged.
 */
package app.strings

import app.util.toArgumentArray

data class StrStatic(
    val pattern: String,
    val parameters: List<Any>
) : ErrorMessage {
    override fun resolve(): String =
        if (parameters.isEmpty()) pattern
        else parameters.toArgumentArray().foldIndexed(pattern) { index, str, element ->
            str.replace("{$index}", element.toString())
        }
}
