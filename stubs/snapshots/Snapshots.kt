// Stands in for Compose runtime's Snapshot companion in compiled form (current snapshot, non-observable switch and restore): hands on to it.
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object Snapshots {
    class Current(val snapshot: Snapshot) {
        fun readObserver(): ((Any) -> Unit)? = snapshot.readObserver
    }

    fun current(): Current? = Snapshot.currentThreadSnapshot?.let { Current(it) }

    fun makeCurrentNonObservable(current: Current?): Snapshot = Snapshot.makeCurrentNonObservable(current?.snapshot)

    fun restoreNonObservable(current: Current?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) {
        Snapshot.restoreNonObservable(current?.snapshot, nonObservable, observer)
    }
}
