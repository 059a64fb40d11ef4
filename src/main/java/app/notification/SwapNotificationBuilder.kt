/*
 * Turns a remote notification into a local one for display, or null when it should not be shown.
 * Received transfers with a successful status get their amount formatted with a code suffix. A
 * fiat amount is added when the stored preferences ask for fiat, using the stored exchange rates.
 */
package app.notification

import currency.FormatOption
import currency.MoneyFormatter
import currency.Token2
import currency.Token3
import currency.exchange.ExchangeRateDao
import app.fees.Network
import app.resources.model.convertMoney
import app.settings.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SwapNotificationBuilder @Inject constructor(
    private val formatter: MoneyFormatter,
    private val exchangeRateDao: ExchangeRateDao,
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    suspend fun buildSwapNotification(notification: RemoteNotification): Notification? {
        // Swap notifications always give null, so they never become a local notification here.
        return when (notification) {
            is RemotePns -> {
                LocalPns(notification)
            }

            is Transfer2 -> {
                buildIncomingTransferNotification(notification)
            }

            is OffChainUpdate2 -> {
                OffChainUpdate(notification)
            }

            is SwapNotification -> {
                null
            }
        }
    }

    private suspend fun buildIncomingTransferNotification(notification: Transfer2): Transfer? {
        // Only received transfers are shown; other events and unsuccessful statuses end in null.
        if (notification.event != EventType.RECEIVE) {
            return null
        }
        if (notification.status == TransactionStatus.SUCCESS) {
            // An unknown chain id, or a contract matching no Token2 address on that chain, also
            // gives null.
            val chain = Network.values().firstOrNull { it.id == notification.chainId } ?: return null
            val tokenInfo = Token2.values().find { it.addresses.addressFor(chain) == notification.contract } ?: return null
            val money = Token3(notification.value.value, tokenInfo)

            // Reads one snapshot of the preferences; localAmount stays null unless fiat display is
            // on.
            val preferences = userPreferencesRepository.data.first()
            val depositAmount = if (preferences.useFiatCurrency) {
                val exchangeRates = exchangeRateDao.getRates().first()
                money.convertMoney(preferences.fiatCurrency, exchangeRates)
            } else {
                null
            }
            return Transfer(
                amount = formatter.formatMoney(money, FormatOption.CODE_SUFFIX).format(),
                localAmount = depositAmount?.let { formatter.formatMoney(it, FormatOption.CODE_SUFFIX).format() },
                isBoost = notification.subtype == NotificationSubtype.BOOST,
                isReward = notification.subtype == NotificationSubtype.REWARD,
                remoteNotification = notification,
            )
        }
        return null
    }
}
