/*
 * Keeps push notification settings in step across the account, the local repository and the
 * service. start launches two collectors on mainScope. One refreshes the local settings from the
 * service whenever a non-null account is emitted. The other writes the local enabled flag back to
 * the service whenever it disagrees with the account's. Both collectors run until mainScope is
 * cancelled, and each call to start adds another pair. Failures are reported rather than thrown,
 * except cancellation in the second collector.
 */
package app.velmerix.ui

import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import app.inject.AppConfiguration
import app.push.PnsRepository
import app.push.PnsService
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

public class PnsSyncer(
    private val accountProvider: AccountProvider,
    private val mainScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val pnsService: PnsService,
    configuration: AppConfiguration,
    private val pnsRepository: PnsRepository,
    private val exceptionReporter: ExceptionReporter,
) : Starter {
    override fun start() {
        val accountState = this.accountProvider.accountState
        // Every non-null account emission triggers a fetch, repeats of the same account included,
        // because no distinctUntilChanged applies to this flow.
        accountState.mapNotNull { it.account }.onEach {
            this.pnsService.fetchSettings()
                .onSuccess { settings -> this.pnsRepository.updateNotificationsSettings(settings) }
                .onFailure { error -> this.exceptionReporter.report(error) }
        }.launchIn(this.mainScope)
        // Pushes the locally stored setting to the service whenever it differs from the account's
        accountState.mapNotNull { it.account }.combine(this.pnsRepository.dataFlow.map { it.enabled }.distinctUntilChanged()) { account, enabled ->
            if (account.notificationsEnabled != enabled) {
                // Example: the account has notifications off and the repository emits
                // enabled=true, so updateSettings(account, true) is sent. Once the account shows
                // true, the next combine pass sends nothing.
                this.pnsService.updateSettings(account, enabled).onFailure { error ->
                    if (error is CancellationException)
                        throw error
                    this.exceptionReporter.report(error)
                }
            }
        }.launchIn(this.mainScope + this.dispatchers.unconfinedDispatcher())
    }
}
