/*
 * Builds its own lifecycle, saved-state store, instance store and back dispatcher. It then passes
 * them through a ScopeContext to the factory and keeps the factory's result as viewModel. The
 * saved-state store is seeded from the serializer, which may be null. clearStore empties only the
 * instance store.
 */
package restore

import backhandling.BackHandlerCallback
import backhandling.BackHandlerState
import backpress.BackDispatcher
import callbacks.HolderCallback
import codec.DispatchLambda
import instances.BridgeHandler
import instances.InstanceStore
import scopes.ScopeUtils
import statestore.SavedStateStore
import app.serial.SerializedValue
import currency.Token2

class OwnerHolder(serializer: SerializedValue?, factory: DispatchLambda) :
    BridgeHandler {
        val lifecycleRegistry = ScopeUtils.newLifecycle()
        val savedStateRegistry = SavedStateStore(serializer)
        val viewModelStore = InstanceStore()
        var owner: Token2? = null
        val onBackPressedDispatcher = BackDispatcher(null, HolderCallback(this, 2))
        val viewModel: Any?

        init {
            // the same back state is registered and handed to the scope
            val backHandlerState = BackHandlerState()
            onBackPressedDispatcher.addCallback(BackHandlerCallback(backHandlerState))
            // The factory is called once, at the end of construction, after every store exists.
            // Its result, possibly null, becomes viewModel.
            viewModel =
                factory(
                    ScopeContext(
                        lifecycleRegistry,
                        savedStateRegistry,
                        viewModelStore,
                        backHandlerState,
                    ),
                )
        }

        override fun clearStore() {
            viewModelStore.clear()
        }
    }
