/*
 * Saves a new account and returns a copy with its DAO-assigned id.
 */
package app.account.sync

class AccountInserter(private val accountDao: AccountDao) {
    suspend fun insert(account: Account2): Account2 {
        require(account.id == 0L)
        val id = accountDao.insert(account)

        return account.copy(id = id)
    }
}
