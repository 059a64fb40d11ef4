package web3

import app.intent.UrlOpener

/**
 * What the wallet web view client needs to route a navigation: the remote external-link rules, the
 * opener for outside links and, while a ramp page is shown, the delegate that takes the withdraw
 * redirect's payment request.
 */
class Web3RequestInterceptor(
    val firebaseConfigHolder: FirebaseConfigHolder,
    val urlOpener: UrlOpener,
    val signingDelegate: SigningDelegate?,
) {
    /** Takes the payment request read from a ramp's withdraw redirect. */
    fun interface SigningDelegate {
        fun onPaymentResult(result: PaymentResult)
    }
}
