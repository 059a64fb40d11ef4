/*
 * Converts text into a builder-made result where each span wrapped in double underscores is
 * replaced by a caller-supplied sequence. replaceEmphasis scans left to right, appending the text
 * between matches unchanged.
 */
package app.markup

import T0.d_2
import T0.g_2

import app.modules.SetupBlock

object MarkupParser {
    /**
     * Captures the inner text, which must start and end with a non-space character.
     */
    val emphasisRegex = Regex("(?:__)(\\S(?:[^__]*?\\S)?)(?:__)")

    fun parseEmphasis(text: String): g_2 {
        return replaceEmphasis(text, SetupBlock(4))
    }

    fun replaceEmphasis(text: String, replacement: Function1<String, CharSequence>): g_2 {
        val builder = d_2()
        if (text.isBlank()) {
            builder.e(text)
        } else {
            var i = 0
            // The <= allows a final pass at i == length that appends an empty tail and exits.
            while (i <= text.length) {
                val matchResult = MarkupParser.emphasisRegex.find(text, i)
                if (matchResult == null) {
                    builder.e(text.subSequence(i, text.length - i + i))
                    break
                } else {
                    builder.e(text.subSequence(i, matchResult.range.first))
                    val groups = matchResult.groupValues
                    // Example: "a __b c__ d" appends "a ", replacement("b c"), then " d".
                    val group = if (1 < groups.size) groups[1] else matchResult.value
                    builder.e(replacement.invoke(group))
                    i = matchResult.range.last + 1
                }
            }
        }
        return builder.l()
    }
}
