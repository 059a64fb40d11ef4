package app.analytics

import constraints.CallaLinSyncClient
import constraints.Rejected
import constraints.Skipped
import constraints.Submitted
import app.stats.schema.UserData
import app.util.ParcelAndComposeHelpers
import app.util3.CoreUtils
import app.util4.sha256OfBytes
import app.ui.runSuspend
import kotlinx.coroutines.withContext
import rd.h_2
import yc.b_2

/**
 * Handles submission of user data.
 */
public class UserDataSubmitter(
    private val workManager: CallaLinSyncClient,
    private val submitDataHelper: EventSubmitter,
    private val getUserDataUseCase: ReportBuilder,
    private val submitUseCase: Transport,
    private val statsRepository: UserPreferences,
) {
    /**
     * Submits user data unless it was collected recently and has not changed since.
     */
    suspend fun submitIfDue(): SubmitOutcomeTransport {
        // Builds the report on the background dispatcher; this suspend call waits for it.
        val userData = withContext(getUserDataUseCase.dispatchers.background()) {
            CheckoutViewModel(getUserDataUseCase)
        }
        val dataStore = statsRepository.dataStore
        // The hash is taken over a copy that leaves out the three leading fields.
        val copiedUserData = UserData(
            utcOffset = userData.utcOffset,
            appSubmittedData = userData.appSubmittedData,
            identifiersData = userData.identifiersData,
            versionsData = userData.versionsData,
            permissionsData = userData.permissionsData,
            sessionData = userData.sessionData,
            settingsData = userData.settingsData,
            walletData = userData.walletData,
            checkoutFlows = userData.checkoutFlows,
        )
        // SHA-256 of the serialized copy, Base64-encoded with flags 11, for comparison with the
        // stored hash.
        val userDataHashValue = run {
            val digest = ParcelAndComposeHelpers.encodeToBytes(UserData.serializer(), copiedUserData)
                .sha256OfBytes()
            CoreUtils.encodeBase64(11, digest)
        }
        val lastUserDataHash = statsRepository.getDeviceId()
        val collectionTimeUserData = statsRepository.getLastEventTime()
        val elapsed = System.currentTimeMillis() - collectionTimeUserData
        // Skips only when the last collection is within the resubmit interval and the hash is
        // unchanged; otherwise the data is sent.
        if (elapsed < b_2.f(UserDataSubmitConfig.resubmitInterval) && lastUserDataHash == userDataHashValue) {
            return Skipped
        }
        // Sends the full record, including the three leading fields that the hash leaves out.
        val protoDataBytes = ParcelAndComposeHelpers.encodeToBytes(UserData.serializer(), userData)
        val data = h_2().apply {
            L0(0)
            O0(2053)
            J0(protoDataBytes)
        }.let { it.j0(it.b) }
        // A transport success becomes Submitted or Rejected depending on its accepted flag.
        return when (val result = submitUseCase.submit(data)) {
            is TransportSuccess -> if (result.accepted) Submitted else Rejected
            TransportFailure -> {
                runSuspend(dataStore, SetOptionalStringCoroutine(userDataHashValue))
                runSuspend(
                    dataStore,
                    SetUpdatedAtCoroutine(2),
                )
                Skipped
            }
        }
    }
}
