// Stand-in for a Play services event-recording interface (renamed sync.SyncProtocol, not served): one record(code, payload) call; hands on to nothing.
package sync

import java.io.Serializable

interface SyncProtocol<T> {
    fun record(i: Int, serializable: Serializable?)
}
