/*
 * Web view client for the wallet browser. On each page start with a non-null view, it runs a
 * WebViewInjector on the main scope. Main-frame navigations are checked: schemes or hosts listed
 * in remote config open externally. The ramp withdraw redirect is parsed into a payment result for
 * the signing delegate. Everything else goes to the base client.
 */
package web3

import app.fees.Address2
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import codec.UintCodec
import app.coroutines.DispatcherProvider
import currency.FiatCurrency
import currency.TokenCurrency
import currency.TokenMoney
import currency.Fiat
import currency.MoneyRounding
import io.ktor.http.parseUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.webview.BrowserWebViewClient
import app.webview.RequestInterceptorHandler
import app.webview.SharedStateHolder
import java.util.Locale

internal class WalletWebViewClient(
	private val mainScope: CoroutineScope,
	val scriptProvider: ProviderScriptBuilder,
	val dispatchers: DispatcherProvider,
	private val web3RequestInterceptor: Web3RequestInterceptor,
	networkState: SharedStateHolder,
	requestInterceptor: RequestInterceptorHandler,
) : BrowserWebViewClient(networkState, requestInterceptor) {

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		if (view != null) {
			// Injection runs in a coroutine, so it may finish after onPageStarted has returned.
			mainScope.launch {
				WebViewInjector(this@WalletWebViewClient, view).inject()
			}
		}
	}

	override fun shouldOverrideUrlLoading(
		view: WebView,
		request: WebResourceRequest,
	): Boolean {
		val urlString = request.url.toString()
		if (request.isForMainFrame) {
			val url = parseUrl(urlString)
			if (url != null) {
				// Schemes and hosts listed in the remote config are opened outside of the web view.
				val externalLinks = web3RequestInterceptor.firebaseConfigHolder.firebaseConfigs.externalLinks.state.value
				// A match on either list is enough. Returning true stops the web view from loading
				// the url itself.
				if (url.protocolOrNull?.name in externalLinks.schemes || url.host in externalLinks.hosts) {
					web3RequestInterceptor.urlOpener.open(urlString)
					return true
				}
				val signingDelegate = web3RequestInterceptor.signingDelegate
				// Without a signing delegate, the redirect is left to the base client.
				if (signingDelegate != null && url.host == "ramp-withdraw-redirect.example") {
					// The withdraw redirect carries the transfer details in its query parameters.
					val params = url.parameters
					// Any failure inside the block yields InvalidPaymentRequest. This covers a
					// missing required parameter, an unparsable amount, an unknown token code, a
					// null address or a failed cast.
					val result: PaymentResult = runCatching {
						// For example, "celo:0xAB12…" becomes "0xab12…" before parsing. A null
						// result fails at address!! below.
						val address = Address2.fromHexOrNull(
							params["providerWalletAddress"]!!.lowercase(Locale.ROOT).removePrefix("celo:")
						)
						// For example, "ABC_CELO" gives the code "abc".
						val currencyCode = params["sourceCurrency"]!!.lowercase(Locale.ROOT).removeSuffix("_celo")
						val currency = requireNotNull(TokenCurrency.fromCode(currencyCode)) {
							"Unrecognized currency code: $currencyCode"
						}
						val inAmount = params["inAmount"]!!.toDouble()
						// The decimal amount is turned into the token's minor units via
						// BigDecimal.
						val money = TokenMoney(MoneyRounding.toMinorUnits(inAmount.toBigDecimal(), currency), currency)
						val fiatCurrency = params["targetCurrency"]?.let { FiatCurrency.fromCode(it) }
						val exchangeRate = params["exchangeRate"]?.toDoubleOrNull()
						// The fiat value is set only when both the rate and the fiat currency
						// parse. Otherwise it is null and the request still goes ahead.
						val fiatMoney = if (exchangeRate != null && fiatCurrency != null) {
							money.convert(exchangeRate.toBigDecimal(), fiatCurrency) as Fiat
						} else {
							null
						}
						// Builds transfer call data from the provider address and the minor-unit
						// amount.
						val data = AbiSignature.selector(
							"transfer",
							AbiArg(AddressType, address!!),
							AbiArg(UintCodec(), money.amount),
						)
						Request(money, fiatMoney, data)
					}.getOrDefault(InvalidPaymentRequest)
					// The result is delivered whether valid or not, and the navigation is
					// cancelled either way.
					signingDelegate.onPaymentResult(result)
					return true
				}
			}
		}
		// Subframe requests, unparsable urls and unmatched hosts reach this point.
		return super.shouldOverrideUrlLoading(view, request)
	}
}
