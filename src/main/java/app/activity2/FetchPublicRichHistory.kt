/*
 * Fetches one fixed account's public rich history through a given client, in the
 * client-to-RichHistory? shape FetchHistoryEntries takes.
 */
package app.activity2

import app.fees.Address2
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.history.v1.GetRichHistoryPublicRequest
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.RichHistory

class FetchPublicRichHistory(private val account: Address2) {

    suspend operator fun invoke(client: HistoryServiceClient): RichHistory? {
        val response = client.GetRichHistoryPublic().execute(GetRichHistoryPublicRequest(Address(account.toHexString())))
        // This is null when the response carries no rich history.
        return response.rich_history
    }
}
