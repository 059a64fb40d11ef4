/*
 * Jumps the store's size animation to the page's drop size without animating.
 */
package app.pages

import androidx.compose.ui.geometry.Size
import app.reorder.DragState

internal class RequestPage(private val store: PageStore, private val page: DragState) {

    suspend fun run() {
        store.pageRequests.snapTo(Size(page.dropSize))
    }
}
