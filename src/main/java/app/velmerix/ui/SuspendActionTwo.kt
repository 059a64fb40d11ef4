/*
 * Lets a suspending block be invoked with a coroutine scope, running the block and returning its
 * result.
 */
package app.velmerix.ui

import kotlinx.coroutines.CoroutineScope

class SuspendActionTwo(val block: suspend () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) = block()
}
