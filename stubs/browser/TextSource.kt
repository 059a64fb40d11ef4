// Stands in for a text source of a library that is not known (plain interface): the text, or null when there is none.
package browser

fun interface TextSource {
    fun readText(): String?
}
