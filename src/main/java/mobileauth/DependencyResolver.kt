/*
 * Maps a fixed integer index to one type and resolves that type from the scope given at
 * construction each time the resolver is invoked, so one class can serve as many zero-argument
 * providers. The index never changes after construction, so each instance always yields the same
 * type.
 */
package mobileauth

import H8.AccountStore
import K8.WalletRepository
import S2.SettingsStore
import S5.PushRegistrar
import S7.ConfigProvider
import T7.Clock
import app.velmerix.ui.ContactsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import ge.Scope
import jb.HttpClientProvider
import app.reminders.EventReporter
import currency.exchange.NotificationService
import app.messaging.MessageRouter
import app.messaging.TokenRefreshManager

class DependencyResolver(
    private val scope: Scope,
    private val index: Int,
) : Function0<Any?> {
    /**
     * Resolution happens on every call; nothing is cached here, so whatever the scope returns for
     * the type is returned each time.
     */
    override fun invoke(): Any? {
        // Several indices share a type (0 and 1; 3, 4 and 7; 8 and 9), and any index outside 0 to
        // 19, including a negative one, falls to the else branch and resolves Clock, the same as
        // 18.
        return when (index) {
            0 -> scope.resolve(null, null, MobileAuthRepository::class)
            1 -> scope.resolve(null, null, MobileAuthRepository::class)
            2 -> scope.resolve(null, null, MobileAuthClient::class)
            3 -> scope.resolve(null, null, HttpClientProvider::class)
            4 -> scope.resolve(null, null, HttpClientProvider::class)
            5 -> scope.resolve(null, null, AccountStore::class)
            6 -> scope.resolve(null, null, WalletRepository::class)
            7 -> scope.resolve(null, null, HttpClientProvider::class)
            8 -> scope.resolve(null, null, SettingsStore::class)
            9 -> scope.resolve(null, null, SettingsStore::class)
            10 -> scope.resolve(null, null, EventReporter::class)
            11 -> scope.resolve(null, null, NotificationService::class)
            12 -> scope.resolve(null, null, FirebaseMessaging::class)
            13 -> scope.resolve(null, null, FirebaseAuth::class)
            14 -> scope.resolve(null, null, ContactsRepository::class)
            15 -> scope.resolve(null, null, ConfigProvider::class)
            16 -> scope.resolve(null, null, MessageRouter::class)
            17 -> scope.resolve(null, null, TokenRefreshManager::class)
            18 -> scope.resolve(null, null, Clock::class)
            19 -> scope.resolve(null, null, PushRegistrar::class)
            else -> scope.resolve(null, null, Clock::class)
        }
    }
}
