/*
 * Reads drag events from the controller's channel in a loop and turns each gesture into controller
 * calls: a start, then deltas fed into the drag block, then a stop or a cancel. Events that arrive
 * before a start are skipped.
 */
package app.gesture

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DragStopCoroutine(
    private val controller: DragController,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            var event = controller.channel?.receive()
            // Stray deltas, stops or cancels that arrive without a preceding start are dropped
            // here.
            if (event !is DragEvent.DragStarted) continue
            controller.handleStarted(event)
            try {
                // Feed deltas until the gesture ends, then dispatch the final event.
                controller.drag { processDelta ->
                    while (event !is DragEvent.DragStopped && event !is DragEvent.DragCancelled) {
                        (event as? DragEvent.DragDelta)?.let(processDelta)
                        event = controller.channel?.receive()
                    }
                }
                // At this point, event holds the stop or cancel that ended the inner loop. The
                // lambda captures and reassigns it, so smart casts don't apply and the explicit
                // cast is needed.
                if (event is DragEvent.DragStopped) {
                    controller.handleStopped(event as DragEvent.DragStopped)
                } else if (event is DragEvent.DragCancelled) {
                    controller.handleCancelled()
                }
            } catch (cancellation: CancellationException) {
                controller.handleCancelled()
            }
        }
    }
}
