package app.wallet.signing

import app.account.sync.Account2
import app.headers.HeaderBuilder

/**
 * execute takes the account and may suspend.
 */
interface SignerService {
    val params: HeaderBuilder

    val messageData: MessageData

    suspend fun execute(account: Account2): Result<String>
}
