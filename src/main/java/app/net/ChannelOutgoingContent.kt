/*
 * Copies content type, length, status and headers from a ContentBuilder once, at construction, and
 * returns them through the overridden accessors along with the channel passed in. Later changes to
 * the builder are not seen.
 */
package app.net

import content.ContentBuilder

class ChannelOutgoingContent(
    originalContent: ContentBuilder,
    private val channel: io.ktor.utils.io.p_2,
) : Eb.e() {
    private val contentType: Bb.i_2 = originalContent.contentType
    private val contentLength: Long? = originalContent.contentLength
    private val status: Bb.z_2? = originalContent.status
    private val headers: Bb.r_2 = originalContent.headers

    override fun a(): Long? = contentLength

    override fun b(): Bb.i_2 = contentType

    override fun c(): Bb.r_2 = headers

    override fun d(): Bb.z_2? = status

    override fun e(): io.ktor.utils.io.p_2 = channel
}
