package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import tasks.Task

// Resolver bodies for CallbackToFutureAdapter, chosen by index; 27 completes the future with the task's outcome.
class FutureBody(private val task: Task, private val index: Int) : (CallbackToFutureAdapter.Completer<Any?>) -> Any? {
    override fun invoke(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        task.addOnCompleteListener { finished ->
            if (finished.isSuccessful) completer.set(finished.result) else finished.exception?.let { completer.setException(it) } ?: completer.setCancelled()
        }
        return "Task.toFuture"
    }
}
