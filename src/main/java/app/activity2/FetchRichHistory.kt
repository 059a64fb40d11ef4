/*
 * Fetches one account's rich history, adding a metadata header and client info from the repository
 * before executing the call.
 */
package app.activity2

import app.fees.Address2
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.history.v1.GetRichHistoryRequest
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.RichHistory

class FetchRichHistory(private val account: Address2, private val repository: TransactionRepository) {

    suspend operator fun invoke(client: HistoryServiceClient): RichHistory? {
        val call = client.GetRichHistory()
        // The history service expects this auth header to be present, even when empty
        val meta = call.requestMetadata
        // Map plus Pair yields a new map, so it is assigned back, and any existing value under
        // this key is replaced.
        call.requestMetadata = meta + Pair("x-opera-satoshi-auth", "")
        val request = GetRichHistoryRequest(Address(account.toHexString()), repository.clientInfoProvider.buildClientInfo())
        val response = call.execute(request)
        return response.rich_history
    }
}
