// Stands in for Play Core's service connection manager under its compiled name w5.j (not served): the pending task sources (e) under their lock (f).
package w5

import com.google.android.gms.tasks.TaskCompletionSource

class j {
    @JvmField
    val e: MutableSet<TaskCompletionSource<*>> = HashSet()

    @JvmField
    val f: Any = Any()
}
