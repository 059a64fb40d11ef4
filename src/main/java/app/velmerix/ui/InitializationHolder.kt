/*
 * Runs all registered listeners, in list order, on the first initialize call; once the lazy
 * completes, later calls do nothing.
 */
package app.velmerix.ui

import java.util.ArrayList

internal class InitializationHolder(
    initializationListeners: ArrayList<() -> Unit>,
) : LifecycleModule {
    private val initialization = lazy {
        initializationListeners.forEach(Function0<*>::invoke)
    }

    override fun initialize() {
        initialization.value
    }
}
