package funds

import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

// Looks up the item at the given index and always yields null.
class IndexCallback(private val source: ComposeCallbacks<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (kind) {
            // Kind 0 and every other kind run the same get(index) call.
            0 -> {
                source.get(index)
            }
            else -> {
                source.get(index)
            }
        }
        return null
    }
}
