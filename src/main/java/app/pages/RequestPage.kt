package app.pages

import app.reorder.DragState

internal class RequestPage(private val store: PageStore, private val page: DragState) {

    /**
     * Sets the drop size at once, ignoring the page's animation spec.
     */
    suspend fun run() {
        store.pageRequests.snapTo(page.dropSize)
    }
}
