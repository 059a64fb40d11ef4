/*
 * Turns executors held in a registry into coroutine dispatchers, one registrar per executor kind.
 * The index stored in each instance selects a qualifier. createExecutor looks up the Executor
 * bound under that qualifier and wraps it with asCoroutineDispatcher. The four companion instances
 * fix the indices 0 to 3.
 */
package app.concurrency

import I3.SessionKeys
import M5.BackgroundQualifier
import M5.BlockingQualifier
import M5.LightweightQualifier
import M5.UiQualifier
import Q5.Component
import Q5.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorRegistrar(private val index: Int) : Component {

    /**
     * Index 0 selects the blocking executor, 1 the lightweight one and 2 the background one. Any
     * other value, including 3 or a negative number, falls through to the UI executor. A new
     * dispatcher wrapper is created on every call.
     */
    override fun createExecutor(registry: SessionKeys): Any = when (index) {
        0 -> {
            val executor = registry.get(Qualified(BlockingQualifier::class.java, Executor::class.java))
            executor.asCoroutineDispatcher()
        }
        1 -> {
            val executor = registry.get(Qualified(LightweightQualifier::class.java, Executor::class.java))
            executor.asCoroutineDispatcher()
        }
        2 -> {
            val executor = registry.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
            executor.asCoroutineDispatcher()
        }
        else -> {
            val executor = registry.get(Qualified(UiQualifier::class.java, Executor::class.java))
            executor.asCoroutineDispatcher()
        }
    }

    companion object {
        val blockingDispatcher: ExecutorRegistrar = ExecutorRegistrar(0)
        val lightweightDispatcher: ExecutorRegistrar = ExecutorRegistrar(1)
        val backgroundDispatcher: ExecutorRegistrar = ExecutorRegistrar(2)
        val uiDispatcher: ExecutorRegistrar = ExecutorRegistrar(3)
    }
}
