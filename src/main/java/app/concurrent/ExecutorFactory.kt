/*
 * Maps an integer kind to one of four qualified executors in the session container and wraps it as
 * a coroutine dispatcher. The companion holds one shared factory per kind. Each create call
 * performs a fresh container lookup and wrapping. The UI constant uses kind 4, which has no branch
 * of its own and so gets the default executor.
 */
package app.concurrent

import app.di.BackgroundQualifier
import app.di.BlockingQualifier
import app.di.ComponentFactory
import app.di.DefaultQualifier
import app.di.LightweightQualifier
import app.di.Qualified
import app.session.SessionKeys
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/** Provides the qualified executor of the given kind as a coroutine dispatcher; kinds 0 and 4 share the default one. */
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory {
    override fun create(container: SessionKeys): Any {
        // Any kind other than 1, 2 or 3 falls through to the default executor. This includes 0, 4,
        // negatives and larger values.
        return when (kind) {
            1 -> container.get(Qualified(LightweightQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
            3 -> container.get(Qualified(BlockingQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(Qualified(DefaultQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ExecutorFactory = ExecutorFactory(0)
        @JvmField
        val LIGHTWEIGHT: ExecutorFactory = ExecutorFactory(1)
        @JvmField
        val BACKGROUND: ExecutorFactory = ExecutorFactory(2)
        @JvmField
        val BLOCKING: ExecutorFactory = ExecutorFactory(3)
        @JvmField
        val UI: ExecutorFactory = ExecutorFactory(4)
    }
}
