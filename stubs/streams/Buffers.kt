// Stands in for okio's buffer(Source) and its internal PeekSource (renamed); hands on to okio.
package streams

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** Reads ahead of [upstream] without consuming it. */
class PeekingSource(upstream: BufferedSource) : Source by upstream.peek()
