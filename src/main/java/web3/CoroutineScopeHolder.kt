/*
 * Carries a single CoroutineScope as a value that can be passed along.
 */
package web3

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHolder(
    val scope: CoroutineScope
)
