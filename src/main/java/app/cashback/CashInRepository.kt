package app.cashback

import app.cache.SuspendLazy
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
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
  val clientFetchFlow = SuspendLazy(
    clientProvider::get,
    CashInClientCoroutine(),
  )
}
