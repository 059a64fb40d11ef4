package app.home

import app.promo.Address2 as CarouselContent
import cash.history.Identifiable
import currency.Token2

/** The Home tab's actions that leave it: MainComponent hands each on to the screen that owns the step. */
interface MainScreenCallbacks {
    fun onTokenClick(currency: Token2)

    fun onAddCashClick()

    fun onSwapClick(inToken: Token2, outToken: Token2)

    fun onShowAllActivityClick()

    fun onDepositClick(currency: Token2)

    fun onSettingsClick()

    fun onActivityItemClick(item: Identifiable)

    fun onCarouselItemClick(item: CarouselContent)

    fun onNotificationsClick()

    fun onCampaignClick(itemId: String)

    fun onWithdrawClick(currency: Token2?, asSendInput: Boolean)

    fun onSendClick(currency: Token2)

    fun onProfileClick()

    fun onMyQrCodeClick()
}
