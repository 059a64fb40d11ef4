// Stands in for Ktor's outgoing-content pieces as a merged lambda names them (renamed: content that writes itself to a channel, its loader, the empty content); hands on to io.ktor.utils.io.ByteWriteChannel.
package content

import io.ktor.utils.io.ByteWriteChannel

interface ContentSource {
    suspend fun writeTo(channel: ByteWriteChannel)
}

/** Loads [source]'s content by letting it write to a channel. */
class ContentLoader(val source: ContentSource)

/** No content. */
object NoContent
