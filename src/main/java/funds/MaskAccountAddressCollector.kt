/*
 * Derives display forms of an account's address and writes them into the owner's stateStore. A
 * null account returns early and leaves the state unchanged.
 */
package funds

import app.account.sync.Account2 as WalletAccount
import kotlinx.coroutines.flow.update
import app.wallet.HdWalletUtils

/** Stores the checksum address and a shortened form of it (first 8 and last 6 characters). */
class MaskAccountAddressCollector(val owner: WalletAddressComponent) {
    fun collect(account: WalletAccount?) {
        val value: WalletAccount
        if (account != null) {
            value = account
        } else {
            return
        }
        val checksumAddress = with(HdWalletUtils) { value.address.toChecksumAddress() }
        // The min keeps substring in range: a 5-character address gives "abcde...abcde", and a
        // 42-character one gives 17 characters.
        val maskedAddress = checksumAddress.take(8) + "..." + checksumAddress.substring(checksumAddress.length - (if (6 > checksumAddress.length) checksumAddress.length else 6))
        owner.stateStore.update { it.copy(checksumAddress, maskedAddress) }
    }
}
