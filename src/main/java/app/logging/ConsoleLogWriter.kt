/*
 * Prints entries to standard output, followed by any throwable's stack trace.
 */
package app.logging

class ConsoleLogWriter : LogWriter() {
    override fun log(severity: ErrorLevel, message: String, tag: String, e: Throwable?) {
        // With tag Net and message down, the line reads "<severity>: (Net) down"; an empty tag
        // drops the parenthesized part.
        val msg =
            StringBuilder("$severity:")
                .append(' ')
                .apply {
                    if (tag.isNotEmpty()) {
                        append("($tag)")
                            .append(' ')
                    }
                }
                .append(message)
                .toString()
        println(msg)
        e?.printStackTrace()
    }
}
