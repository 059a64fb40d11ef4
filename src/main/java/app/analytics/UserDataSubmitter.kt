package app.analytics

import constraints.CallaLinSyncClient
import constraints.WorkResult
import constraints.WorkResult.Failure
import constraints.WorkResult.Retry
import constraints.WorkResult.Success as Skipped
import app.stats.schema.UserData
import app.encoding.encodeBase64
import app.util.encodeToBytes
import util.sha256OfBytes
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import okio.Buffer

/**
 * Handles submission of user data.
 */
public class UserDataSubmitter(
    internal val workManager: CallaLinSyncClient,
    private val submitDataHelper: EventSubmitter,
    private val getUserDataUseCase: ReportBuilder,
    private val submitUseCase: Transport,
    private val statsRepository: UserPreferences,
) {
    /**
     * Submits user data unless it was collected recently and has not changed since.
     */
    suspend fun submitIfDue(): WorkResult {
        // Builds the report on the background dispatcher; this suspend call waits for it.
        val userData = withContext(getUserDataUseCase.dispatchers.background()) {
            getUserDataUseCase.buildUserData()
        }
        val dataStore = statsRepository.dataStore
        // The hash is taken over a copy that leaves out the three leading fields.
        val copiedUserData = UserData(
            ospMessageUUID = null,
            eventTimestamp = 0L,
            sentTimestamp = 0L,
            utcOffset = userData.utcOffset,
            ospSubmissionServerMetadata = userData.ospSubmissionServerMetadata,
            identifiers = userData.identifiers,
            versions = userData.versions,
            permissionsUserData = userData.permissionsUserData,
            sessionUserData = userData.sessionUserData,
            settingsUserData = userData.settingsUserData,
            walletUserData = userData.walletUserData,
            referrerUserData = userData.referrerUserData,
        )
        // SHA-256 of the serialized copy, Base64-encoded with flags 11, for comparison with the
        // stored hash.
        val userDataHashValue = run {
            val digest = encodeToBytes(UserData.serializer(), copiedUserData)
                .sha256OfBytes()
            encodeBase64(11, digest)
        }
        val lastUserDataHash = statsRepository.getDeviceId()
        val collectionTimeUserData = statsRepository.getLastEventTime()
        val elapsed = System.currentTimeMillis() - collectionTimeUserData
        // Skips only when the last collection is within the resubmit interval and the hash is
        // unchanged; otherwise the data is sent.
        if (elapsed < UserDataSubmitConfig.resubmitInterval.inWholeMilliseconds && lastUserDataHash == userDataHashValue) {
            return Skipped
        }
        // Sends the full record, including the three leading fields that the hash leaves out.
        val protoDataBytes = encodeToBytes(UserData.serializer(), userData)
        val data = Buffer().apply {
            writeByte(0)
            writeInt(2053)
            write(protoDataBytes)
        }.let { it.readByteArray(it.size) }
        // A failed upload is retried unless the server refused the payload; an accepted one stores
        // the hash and the collection time.
        return when (val result = submitUseCase.send(data)) {
            is UploadFailure -> if (result.retryable) Retry else Failure
            UploadSuccess -> {
                dataStore.edit { SetOptionalStringCoroutine(it, userDataHashValue)() }
                dataStore.edit {
                    SetUpdatedAtCoroutine(it)()
                }
                Skipped
            }
        }
    }

    /** Submits the user data if due through the shared submit helper, then keeps the periodic submitUserData work queued. */
    suspend fun work(): WorkResult = submitDataHelper.submit({ submitIfDue() }, periodicSubmitAction())
}
