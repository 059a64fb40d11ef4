/*
 * Lets a response body be read several times: the first load() streams the origin through a
 * SavedResponseHolder that also saves a copy, and later calls replay that copy. The volatile
 * content slot is set only by a compare-and-set from null, so one holder wins.
 */
package http.response.cache

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope

class CachedResponseBody(val origin: ByteReadChannel) {

    fun load(): ByteReadChannel {
        // A failed origin can be neither streamed nor saved, so its cause is rethrown at once.
        origin.closedCause?.let { throw it }

        val ref = Ref.ObjectRef<Any?>()
        ref.element = content
        if (ref.element == null) {
            val holderRef = SavedResponseHolder(this)
            ref.element = holderRef

            // The caller that installs the holder reads the body directly; others replay the saved copy
            do {
                if (CONTENT_UPDATER.compareAndSet(this, null, holderRef)) {
                    return holderRef.response.channel
                }

            } while (CONTENT_UPDATER.get(this) == null)

            // Another caller's holder won the race, so this call replays that holder.
            ref.element = content!!
        }

        return GlobalScope.writer {
            ResponseBodyWriter(ref).write(this)
        }.channel

    }

    @Volatile
    private var content: Any? = null

    private companion object {
        internal val CONTENT_UPDATER: AtomicReferenceFieldUpdater<CachedResponseBody, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            CachedResponseBody::class.java, Any::class.java, "content"
        )
    }
}
