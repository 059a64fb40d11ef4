/*
 * Copies the restored recipient's contact into the balance state by looking it up by id, and
 * changes nothing when no recipient or contact id was restored.
 */
package app.velmerix.send

import app.model.ContactsDao
import kotlinx.coroutines.flow.update

internal class PersistStateUpdater(
    private val restoredState: RecipientArgs,
    private val balanceVm: BalanceComponent,
    private val contactsDao: ContactsDao,
) {
    suspend fun run() {
        val lastInput = restoredState.recipient ?: return
        val contactId = lastInput.contactId ?: return

        balanceVm.stateHolder.update {
            it.copy(
                recipientContact = contactsDao.findById(contactId),
            )
        }
    }
}
