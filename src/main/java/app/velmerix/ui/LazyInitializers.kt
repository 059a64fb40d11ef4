/*
 * Holds the given deferred initializers and copies them into a read-only list on first access.
 */
package app.velmerix.ui

import kotlinx.coroutines.Deferred

class LazyInitializers(initializers: ArrayList<Deferred<Unit>>) {
	val lazyInitializers = lazy { initializers.toList() }
}
