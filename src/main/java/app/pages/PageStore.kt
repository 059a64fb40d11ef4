/*
 * Holds the shared state that PageLoadCollector, RequestPage and RequestReset read and animate;
 * reset clears the values kept for one drop once a page is collected.
 */
package app.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.dragdrop.SettingsHolder
import app.reorder.DragState
import app.reorder.KeyedOffset

class PageStore {

    val isActive = mutableStateOf(true)

    /**
     * Insertion-ordered, so PageLoadCollector takes the earliest holder that matches query.
     */
    val pendingJobs = LinkedHashMap<Any, SettingsHolder>()
    val query = mutableStateOf("")
    var offset = 0L
    var lastOffset = 0L

    val pages = LinkedHashMap<Any, DragState>()
    val currentPage = mutableStateOf<DragState?>(null)
    val result = mutableStateOf<KeyedOffset?>(null)
    val error = mutableStateOf<Throwable?>(null)

    val offsetState = mutableStateOf(Offset.Zero)
    val offsetRequests = Animatable(Offset.Zero, Offset.VectorConverter)
    val pageRequests = Animatable(Size.Zero, Size.VectorConverter)

    /**
     * Leaves pendingJobs, pages, error, isActive and pageRequests unchanged; only the drop fields
     * and offsets return to null, empty or zero.
     */
    suspend fun reset() {
        currentPage.value = null
        result.value = null
        query.value = ""
        lastOffset = 0L
        offset = 0L
        offsetState.value = Offset.Zero
        offsetRequests.snapTo(Offset.Zero)
    }
}
