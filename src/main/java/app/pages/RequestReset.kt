/*
 * Snaps the store's offset animation to zero, stopping any running animation.
 */
package app.pages

import androidx.compose.ui.geometry.Offset

internal class RequestReset(private val store: PageStore) {

    suspend fun run() {
        store.offsetRequests.snapTo(Offset.Zero)
    }
}
