/*
 * Fetches ramping records for the current account from the history service and stores them through
 * RampingDao. requestOffChainActivities lists the account's off-chain activities and calls
 * requestRampingDetails for each one that carries a ramping. That call checks the response, maps
 * it into a Ramping2 and inserts it. Both methods run their body inside
 * ResultUtils.runSuspendCatching and return its Result, and both need an account from
 * accountProvider before any request.
 */
package app.ramping

import androidx.room.util.performSuspending
import app.account.sync.AccountProvider
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.history.v1.GetOffChainActivitiesRequest
import com.opera.ls.rpc.history.v1.GetRampingDetailsRequest
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.Ramping
import kotlinx.coroutines.flow.first
import mapping.ProtoMappers
import app.util5.AppHelpers as ResultUtils

class RampingRepository(
  val accountProvider: AccountProvider,
  public val historyServiceProvider: HistoryServiceProvider,
  public val rampingDao: RampingDao,
) {
  /** The account's off-chain activities (GetOffChainActivities): each ramping among them is stored with its details. */
  suspend fun requestOffChainActivities(): Result<Unit> = ResultUtils.runSuspendCatching(false) {
    // Takes the first account emission; a null account fails the call before any request is made.
    val account = requireNotNull(accountProvider.accountFlow.first())
    val call = historyServiceProvider.clientSource.get().GetOffChainActivities()
    // The auth header is added to the call's existing metadata rather than replacing it, and this
    // happens on each new call.
    call.requestMetadata = call.requestMetadata + ("x-opera-satoshi-auth" to "")
    // filter and map run eagerly on the list, so every detail request runs and stores its row
    // before forEach rethrows the first failed Result.
    call.execute(GetOffChainActivitiesRequest(Address(account.address.toHexString()))).activities
      .filter { it.ramping != null }
      .map { requestRampingDetails(it.id) }
      .forEach { it.getOrThrow() }
  }

  suspend fun requestRampingDetails(id: String): Result<Ramping2> = ResultUtils.runSuspendCatching(false) {
    val account = requireNotNull(accountProvider.accountFlow.first())
    val client: HistoryServiceClient = historyServiceProvider.clientSource.get()
    val call = client.GetRampingDetails()
    call.requestMetadata = call.requestMetadata + ("x-opera-satoshi-auth" to "")
    val response = call.execute(GetRampingDetailsRequest(id))
    // Any missing or invalid field from here down fails the whole call before the insert, so no
    // partial row is stored.
    val ramping = requireNotNull(response.ramping)
    val accountId = account.id
    require(ramping.provider_name.length > 0) { "'provider_name' is not set" }
    val timeMillis = ProtoMappers.toEpochMillis(requireNotNull(ramping.time))
    val status = when (ramping.status) {
      Ramping.Status.STATUS_UNSPECIFIED -> throw IllegalArgumentException("Unspecified 'status'")
      Ramping.Status.STATUS_STARTED -> RampingStatus.STARTED
      Ramping.Status.STATUS_ONGOING -> RampingStatus.ONGOING
      Ramping.Status.STATUS_FAILED -> RampingStatus.FAILED
      Ramping.Status.STATUS_CANCELLED -> RampingStatus.CANCELLED
      Ramping.Status.STATUS_SUCCEEDED -> RampingStatus.SUCCEEDED
    }
    val type = when (ramping.type) {
      Ramping.Type.TYPE_UNSPECIFIED -> throw IllegalArgumentException("Unspecified 'type'")
      Ramping.Type.TYPE_ON_RAMP -> RampingType.ON_RAMP
      Ramping.Type.TYPE_OFF_RAMP -> RampingType.OFF_RAMP
    }
    // The hash and both amounts are optional and stay null when absent.
    val transactionHash = ramping.transaction_hash?.let { ProtoMappers.toHashModel(it) }
    val tokenAmount = ramping.token_amount?.let { ProtoMappers.toTokenAmount(it) }
    val fiatAmount = ramping.fiat_amount?.let { ProtoMappers.toFiatAmount(it) }
    val providerName = ramping.provider_name
    val details = requireNotNull(response.details)
    val rampingModel = Ramping2(
      id,
      accountId,
      timeMillis,
      status,
      type,
      transactionHash,
      tokenAmount,
      fiatAmount,
      providerName,
      RampingMapper.toDetails(details),
    )
    // Passes false and true as the read-only and in-transaction flags, so the insert runs as a
    // write inside a transaction.
    performSuspending(rampingDao.database, false, true) { connection -> rampingDao.insertionAdapter.insert(connection, rampingModel) }
    rampingModel
  }
}
