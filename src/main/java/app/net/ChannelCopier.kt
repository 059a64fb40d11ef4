package app.net

import content.ContentSource

// Writes the source content into the channel of the given writer scope.
class ChannelCopier(private val source: ContentSource) {
    /**
     * Delegates the whole write to source; nothing here closes the channel.
     */
    suspend fun copy(status: io.ktor.utils.io.WriterScope) {
        source.writeTo(status.channel)
    }
}
