// Stands in for androidx.concurrent-futures' ResolvableFuture (compiled name m_2; not served): k sets the failure; hands on to Guava's SettableFuture.
package l1

import com.google.common.util.concurrent.SettableFuture

class m_2 {
    @JvmField
    val real: SettableFuture<Any?> = SettableFuture.create()

    fun k(exception: Throwable): Boolean = real.setException(exception)
}
