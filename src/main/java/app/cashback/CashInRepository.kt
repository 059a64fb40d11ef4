/*
 * Fetches a payment method's amount information on the IO dispatcher and wraps any thrown error in
 * a Result instead of rethrowing it. The service client comes from a SuspendLazy built from the
 * environment client source and CashInClientCoroutine. AmountInfoFetcher receives the repository
 * itself along with the request values.
 */
package app.cashback

import app.cache.SuspendLazy
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import currency.Token2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import funds.BinanceAppChecker
import lottie.events.NetProvider

class CashInRepository(
  clientProvider: EnvironmentClients,
  val netProvider: NetProvider,
  val clientInfoProvider: ClientInfoFactory,
  val providerParamsProvider: BinanceAppChecker
) {

  /**
   * Pairs the client source with the step that turns a client into the cash-in service.
   */
  val clientFetchFlow = SuspendLazy(
    clientProvider::get,
    CashInClientCoroutine(),
  )

  /** The limits and suggested amounts of a payment method (AmountInfoFetcher), or the failure of the call. */
  suspend fun submit(paymentMethodId: String, countryCode: String, currency: String, tokens: List<Token2>) =
    withContext(Dispatchers.IO) { runCatching { AmountInfoFetcher(this@CashInRepository, tokens, paymentMethodId, currency, countryCode).fetch() } }
}
