package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The dispatchers the app runs its work on; [DefaultDispatchers] is the one the app binds.
 * Callers reach the same dispatchers under a few names (as a property or as a call).
 */
interface DispatcherProvider {
    val defaultDispatcher: CoroutineDispatcher

    val immediateDispatcher: CoroutineDispatcher

    fun unconfinedDispatcher(): CoroutineDispatcher

    val mainDispatcher: MainCoroutineDispatcher

    val cpuDispatcher: CoroutineDispatcher

    val ioDispatcher: CoroutineDispatcher

    fun defaultDispatcher(): CoroutineDispatcher = defaultDispatcher

    val unconfinedDispatcher: CoroutineDispatcher get() = unconfinedDispatcher()

    val unconfined: CoroutineDispatcher get() = unconfinedDispatcher()

    fun mainDispatcher(): MainCoroutineDispatcher = mainDispatcher

    fun cpuDispatcher(): CoroutineDispatcher = cpuDispatcher

    val cpu: CoroutineDispatcher get() = cpuDispatcher

    val computeDispatcher: CoroutineDispatcher get() = cpuDispatcher

    fun ioDispatcher(): CoroutineDispatcher = ioDispatcher

    /** The dispatcher for background work (the IO one). */
    fun background(): CoroutineDispatcher = ioDispatcher

    val io: CoroutineDispatcher get() = ioDispatcher
}
