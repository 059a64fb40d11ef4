/*
 * Serves a later reader by cancelling the first reader's still-running channel with
 * BodyAbandonedException, then waiting for the saved bytes and writing them whole; a failed save
 * rethrows from await.
 */
package http.response.cache

import errors.BodyAbandonedException
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.isCompleted
import io.ktor.utils.io.writeFully
import kotlin.jvm.internal.Ref

class ResponseBodyWriter(private val ref: Ref.ObjectRef<Any?>) {
    suspend fun write(scope: WriterScope) {
        val holder = ref.element as SavedResponseHolder

        if (!holder.response.isCompleted) {
            holder.response.channel.cancel(BodyAbandonedException("Save body abandoned"))
        }

        val body = holder.savedResponse.await()
        scope.channel.writeFully(body)
    }
}
