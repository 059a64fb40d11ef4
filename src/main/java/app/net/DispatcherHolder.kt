/*
 * Wraps one coroutine context and exposes it as a read-only property.
 */
package app.net

import kotlin.coroutines.CoroutineContext as CoroutineContext2

class DispatcherHolder(val context: CoroutineContext2)
