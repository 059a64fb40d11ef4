/*
 * Presents a read-only window over a ReadableList without copying it: each index is checked
 * against the window length and shifted by offset, and nested windows map straight back onto the
 * same source.
 */
package app.collections.view

import velmerix.stats.events.ComposeUtils
import lists.ReadableList
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

class SubListView<Key>(
    private val source: ReadableList<Key>,
    private val offset: Int,
    end: Int
): kotlin.collections.AbstractList<Key>(), ComposeCallbacks<Key> {
    private val length = end - offset

    init {
            ComposeUtils.checkRangeBounds(offset, end, source.size())
    }

    override fun get(index: Int): Key {
        ComposeUtils.checkIndex(index, length)
        return source[offset + index]
    }

    override val size: Int get() = length

    override fun subList(fromIndex: Int, toIndex: Int): ComposeCallbacks<Key> {
        ComposeUtils.checkRangeBounds(fromIndex, toIndex, length)

        // Offsets add up against the original source. For example, a view at offset 3 asked for
        // subList(1, 4) yields a view with offset 4 and end 7.
        return SubListView(
            source = source, offset = this.offset + fromIndex,
            end = offset + toIndex
        )
    }
}
