/*
 * Exposes a lifecycle, an optional saved-state store, optional back events and an instance store
 * through ScopeComponents. The third argument is used as the instance store when it is given. When
 * it is null, the context creates a store whose cleanup is tied to the lifecycle.
 */
package restore

import backhandling.BackEvents
import instances.InstanceStore
import lifecycle.LifecycleHolder
import lifecycle.LifecycleState
import observers.LifecycleObserverAdapter
import statestore.SavedStateStore

class ScopeContext(
    private val lifecycle: LifecycleHolder,
    private val savedStateRegistry: SavedStateStore?,
    onBackPressedDispatcher: InstanceStore?,
    private val callback: BackEvents?,
) : ScopeComponents {
    override fun getLifecycle(): LifecycleHolder {
        return lifecycle
    }

    override fun getCallback(): BackEvents? = callback

    override fun getViewModelStore(): InstanceStore = viewModelStore

    override fun getDefaultProvider(): DefaultViewModelProvider = defaultProvider

    override fun getSavedStateRegistry(): SavedStateStore? = savedStateRegistry

    /**
     * A new store is cleared at once if the lifecycle is already DESTROYED. Otherwise it is handed
     * to an observer subscribed on the lifecycle.
     */
    private val viewModelStore: InstanceStore =
        onBackPressedDispatcher
            ?: InstanceStore().also {
                when (lifecycle.currentState()) {
                    LifecycleState.DESTROYED -> it.clear()
                    else ->
                        lifecycle.subscribe(
                            LifecycleObserverAdapter(it, 2),
                        )
                }
            }

    /**
     * Every context returns the same Factory provider.
     */
    private val defaultProvider = DefaultViewModelProvider.Factory
}
