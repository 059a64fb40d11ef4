/*
 * Holds a person's name as separate first, middle and last parts.
 */
package app.model

data class NameStruct(val first: String, val middle: String, val last: String) {
    companion object {
        val EMPTY = NameStruct("", "", "")
    }
}
