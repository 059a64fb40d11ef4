// Stands in for androidx.concurrent-futures' CallbackToFutureAdapter (not served): hands on to Guava's SettableFuture.
package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

object CallbackToFutureAdapter {
    fun interface Resolver<T> {
        fun attachCompleter(completer: Completer<T>): Any?
    }

    class Completer<T> internal constructor(internal val future: SettableFuture<T>) {
        fun set(value: T): Boolean = future.set(value)
        fun setException(t: Throwable): Boolean = future.setException(t)
        fun setCancelled(): Boolean = future.cancel(false)
    }

    /**
     * attachCompleter's return value is dropped here; androidx keeps it as a tag shown in the
     * future's toString.
     */
    @JvmStatic
    fun <T> getFuture(resolver: Resolver<T>): ListenableFuture<T> {
        val completer = Completer(SettableFuture.create<T>())
        try {
            resolver.attachCompleter(completer)
        } catch (e: Exception) {
            completer.setException(e)
        }
        return completer.future
    }
}
