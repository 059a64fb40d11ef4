/*
 * Supplies the app's coroutine dispatchers: a single-thread executor, an unbounded cached pool,
 * the architecture components IO executor, and the main-thread variants.
 */
package app.coroutines

import androidx.arch.core.executor.ArchTaskExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

class DefaultDispatchers : DispatcherProvider {
    /**
     * One thread, so work here runs one task at a time in submission order.
     */
    override val defaultDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Dispatchers.Main.immediate is looked up only on first access.
     */
    override val immediateDispatcher: CoroutineDispatcher by lazy { Dispatchers.Main.immediate }

    override fun unconfinedDispatcher(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

    override val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    override val cpuDispatcher: CoroutineDispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()

    override val ioDispatcher: CoroutineDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
}
