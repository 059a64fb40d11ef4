/*
 * Loads the account and, only when one exists, reports the selection and opens a pay link; a null
 * account does nothing.
 */
package app.cashback

import app.analytics.EventReporter
import app.analytics.PaymentMethodSelected
import app.intent.UrlOpener
import app.util.UrlLauncher
import velmerix.stats.events.RampType

internal class PayLinkAction(
	private val gateway: PaymentMethodSelectionComponent,
	private val analytics: EventReporter,
	private val navigator: UrlOpener
) {
	suspend operator fun invoke() {
		val address = gateway.loadAccount()
		if (address != null) {
			analytics.report(PaymentMethodSelected(RampType.ONRAMP, "_valora"))
			// The placeholder is swapped for the account value, so "abc" yields address=abc.
			val url = "celo://wallet/pay?address=walletAddress".replace("walletAddress", address.value)
			UrlLauncher.openUrl(navigator, url)
		}
	}
}
