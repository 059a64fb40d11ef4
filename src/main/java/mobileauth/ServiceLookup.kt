/*
 * Resolves one type per index from the root scope of the global registry, so an instance works as
 * a zero-argument provider. The registry is fetched again on every invoke, so the lookup reflects
 * what is registered at call time, not at construction.
 */
package mobileauth

import Qa.GlobalContext
import app.velmerix.ui.LazyInitializers
import fe.KoinRegistry

/**
 * The index is kept for every later call, and the owner argument is not stored.
 */
internal class ServiceLookup(
    owner: Any?,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Some indices repeat a type: 3 and 4, 5 and 7, 6 and 8. Any index other than 0 to 11
        // reaches the else branch, so 12 and -1 both resolve the push registrar type.
        when (index) {
            0 -> {
                // The cast throws ClassCastException if the registry is of any other type, and
                // each branch repeats it.
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, I8.ExchangeRateProvider::class)
            }
            1 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, LazyInitializers::class)
            }
            2 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.inject.AppConfiguration::class)
            }
            3 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.velmerix.ui.CacheInvalidator::class)
            }
            4 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.velmerix.ui.CacheInvalidator::class)
            }
            5 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.reminders.AnalyticsTracker::class)
            }
            6 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, Gc.CoroutineScope::class)
            }
            7 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.reminders.AnalyticsTracker::class)
            }
            8 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, Gc.CoroutineScope::class)
            }
            9 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.messaging.TokenRefreshManager::class)
            }
            10 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.messaging.MessageRouter::class)
            }
            11 -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, app.webview.EventBus::class)
            }
            else -> {
                return (GlobalContext.get().scopeRegistry as KoinRegistry).rootScope.resolve(null, null, S5.PushRegistrar::class)
            }
        }
    }
}
