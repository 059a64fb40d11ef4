/*
 * Turns a received Transfer2 notification into a TransactionReceived analytics event. It keeps
 * only RECEIVE events, finds the network by chain id and the token by its contract address on that
 * network, then builds the crypto amount. When the user prefers fiat, it converts that amount with
 * the current converter. An unknown chain is reported as a non-fatal error, while an unknown token
 * ends processing without any report.
 */
package app.notification

import app.analytics.EventReporter
import app.analytics.TransactionReceived
import app.di2.ExceptionReporter
import app.fees.Network
import app.settings.UserPreferencesRepository
import currency.Fiat
import currency.Token2
import currency.Token3
import currency.exchange.GetMoneyConverterUseCase
import kotlinx.coroutines.flow.first

class TransactionNotificationProcessor(
    private val exceptionReporter: ExceptionReporter,
    private val eventReporter: EventReporter,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val getMoneyConverterUseCase: GetMoneyConverterUseCase,
) {

    suspend fun processNotification(notification: Transfer2) {
        if (notification.event != EventType.RECEIVE) {
            return
        }

        val chainId = notification.chainId
        // chainId is widened to Long for the comparison, and the first matching Network is used.
        val network = Network.values().find { it.chainId == chainId.toLong() }
            ?: return exceptionReporter.reportNonFatal(
                e = IllegalStateException(
                    "Received notification for unrecognized chain id: $chainId",
                ),
            )

        // A token matches only if its address on this particular network equals the contract; the
        // first match wins.
        val token = Token2.values().find {
            it.addresses.addressFor(network) == notification.contract
        } ?: return

        val cryptoAmount = Token3(notification.value.value, token)
        // Only the current preferences snapshot is read, and it is not observed for later changes.
        val userPreferences = userPreferencesRepository.data.first()
        val fiatAmount = if (userPreferences.useFiatCurrency) {
            val moneyConverter = getMoneyConverterUseCase
                .observeConverter(token, userPreferences.fiatCurrency)
                .first()

            // fiatAmount stays null when no converter is available or when the converted result is
            // not a Fiat.
            moneyConverter
                ?.convert(cryptoAmount)
                ?.let { it as? Fiat }
        } else {
            null
        }

        // The event is still reported when fiat conversion fails, with fiat set to null.
        eventReporter.report(
            TransactionReceived(
                token = cryptoAmount,
                useFiatCurrency = userPreferences.useFiatCurrency,
                fiat = fiatAmount,
                net = network,
            ),
        )
    }
}
