package app.cashback

import app.address.Address2
import app.amount.AmountInfo
import app.clients.LazyClient
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.util5.runSuspendCatching
import funds.BinanceAppChecker
import lottie.events.NetProvider

class CashInRepository(
  clientProvider: EnvironmentClients,
  val netProvider: NetProvider,
  val clientInfoProvider: ClientInfoFactory,
  val providerParamsProvider: BinanceAppChecker
) {

  /**
   * The ramp service is built only when first requested, from the environment client and
   * CashInClientCoroutine.
   */
  val clientFetchFlow = LazyClient(
    clientProvider::get,
    CashInClientCoroutine(),
  )

  /**
   * Returns a Result from runSuspendCatching; the request object captures this repository plus
   * every argument, each nullable.
   */
  suspend fun fetchOffers(
    requestId: String?,
    clientRequestId: String?,
    fiatSymbol: String?,
    supportedPaymentMethods: List<String>?,
  ): Result<Unit> = runSuspendCatching(
    false,
    PairKeys(this, supportedPaymentMethods, requestId, fiatSymbol, clientRequestId, null),
  )

  suspend fun submit(
    paymentMethodId: String?,
    submitExtra: String?,
    selectedOption: List<Pair<String, String>>?,
    accountField: Address2?,
  ): Result<Unit> = runSuspendCatching(
    false,
    ActionParams(this, selectedOption, accountField, paymentMethodId, submitExtra, null),
  )

  /**
   * Unlike submit, this also carries an offer id and amount info alongside the payment method.
   */
  suspend fun submitWithPaymentMethod(
    offerId: String?,
    bankField: AmountInfo?,
    accountField: Address2?,
    paymentMethodId: String?,
    selectedOption: List<Pair<String, String>>?
  ): Result<Unit> = runSuspendCatching(
    false,
    CustomCurrency(this, offerId, bankField, accountField, paymentMethodId, selectedOption, null),
  )
}
