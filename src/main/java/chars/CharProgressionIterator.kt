/*
 * Yields char codes from first toward last, adding step on each call; if step's sign runs against
 * the order of first and last, hasNext is false from the start.
 */
package chars

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, public val step: Int) : CharIterator() {
    private val finalElement = last.code
    private var hasNext = if (step > 0) first.code <= last.code else first.code >= last.code
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == finalElement) {
            // Once the final code has been returned, hasNext is false, so a further call throws.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
