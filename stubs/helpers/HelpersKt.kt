// Stands in for androidx.concurrent-futures' CallbackToFutureAdapter.getFuture under a renamed name: hands on to the CallbackToFutureAdapter stand-in.
package helpers

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object HelpersKt {
    @JvmStatic
    fun getFuture(resolver: (CallbackToFutureAdapter.Completer<Any?>) -> Any?): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { resolver(it) }
}
