package invites

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

/** The body of a wrapped call (index 19 of the recovered lambda bodies): the given channel, whatever the response. */
class ChannelContent(private val content: ByteReadChannel, private val index: Int) : (HttpResponse) -> ByteReadChannel {
    override fun invoke(response: HttpResponse): ByteReadChannel = content
}
