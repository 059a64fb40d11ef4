package funds

import account.WalletAccount
import kotlinx.coroutines.flow.update
import app.wallet.HdWalletUtils

/** Stores the checksum address and a shortened form of it (first 8 and last 6 characters). */
class MaskAccountAddressCollector(val owner: FundsViewModel) {
    fun collect(account: WalletAccount?) {
        val value: WalletAccount
        if (account != null) {
            value = account
        } else {
            // A null account leaves the stored state unchanged.
            return
        }
        val checksumAddress = HdWalletUtils.toChecksumAddress(value.address)
        // The suffix is capped at the address length, so short input does not throw; a
        // 42-character address gives 8 + 3 + 6 = 17 characters.
        val maskedAddress = kotlin.text.z_2.F(8, checksumAddress) + "..." + checksumAddress.substring(checksumAddress.length - (if (6 > checksumAddress.length) checksumAddress.length else 6))
        owner.stateStore.update { it.copy(checksumAddress, maskedAddress) }
    }
}
