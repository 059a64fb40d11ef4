/*
 * Brings the stored contacts table in line with the device's phone contacts. computeSyncResult
 * takes one snapshot of the stored rows, reads every device phone row through ContactsProvider's
 * companion, and diffs the two by Contact.id. applyChanges applies that diff as updates, then
 * inserts, then deletes. Each of these runs in its own database call, so the three are not one
 * atomic unit.
 */
package app.model

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toCollection

class ContactsRepository(
    private val contactsProvider: ContactsSource,
    private val dao: ContactsDao,
) {
    suspend fun computeSyncResult(): ContactSyncResult {
        // Binding Int.MAX_VALUE to LIMIT lets the snapshot include every row.
        val limit = Int.MAX_VALUE
        val persisted =
            createFlow(dao.__db, false, arrayOf("contacts")) { _connection ->
                val statement = _connection.prepare("SELECT * FROM contacts ORDER BY name, phone LIMIT ?")
                try {
                    statement.bindLong(1, limit.toLong())
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val avatarIndex = getColumnIndexOrThrow(statement, "avatar")
                    val thumbnailIndex = getColumnIndexOrThrow(statement, "thumbnail")
                    val phoneIndex = getColumnIndexOrThrow(statement, "phone")
                    val lastUsedAtIndex = getColumnIndexOrThrow(statement, "last_used_at")
                    val nameFirstIndex = getColumnIndexOrThrow(statement, "name_first")
                    val nameMiddleIndex = getColumnIndexOrThrow(statement, "name_middle")
                    val nameLastIndex = getColumnIndexOrThrow(statement, "name_last")
                    val rows = ArrayList<Contact>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val name = statement.getText(nameIndex)
                        val avatar = if (statement.isNull(avatarIndex)) null else statement.getText(avatarIndex)
                        val thumbnail =
                            if (statement.isNull(thumbnailIndex)) null else statement.getText(thumbnailIndex)
                        val phone = statement.getText(phoneIndex)
                        val lastUsedAt = statement.getLong(lastUsedAtIndex)
                        val firstName = statement.getText(nameFirstIndex)
                        val middleName = statement.getText(nameMiddleIndex)
                        val lastName = statement.getText(nameLastIndex)
                        val structuredName = NameStruct(first = firstName, middle = middleName, last = lastName)
                        rows.add(Contact(id, name, avatar, thumbnail, phone, structuredName, lastUsedAt))
                    }
                    rows
                } finally {
                    statement.close()
                }
            }.first()
        // The cast requires the injected source to be a ContactsProvider; any other ContactsSource
        // makes it throw ClassCastException.
        val provider = contactsProvider as ContactsProvider
        val fetched =
            flow {
                val cursor =
                    provider.context.contentResolver.query(
                        ContactsProvider.phoneContentUri,
                        ContactsProvider.phoneProjection,
                        null,
                        null,
                        null,
                    ) ?: return@flow
                cursor.use {
                    // The region is resolved once per sync, and every row is formatted with it.
                    val regionCode = provider.defaultCountryCodeProvider.resolveDefaultCountryCode()
                    while (it.moveToNext()) {
                        val contact = ContactsProvider.readContact(provider, it, regionCode)
                        if (contact != null) {
                            emit(contact)
                        }
                    }
                }
            }.flowOn(provider.dispatchers.unconfinedDispatcher()).toCollection(ArrayList())

        // associateBy keeps the last row for an id if two stored rows share one.
        val persistedById = persisted.associateBy { it.id }
        // Ids left in this set after matching were removed from the device contacts.
        val incomingIds = persistedById.keys.toMutableSet()
        // distinctBy keeps the first fetched contact per id, for example when a number is saved
        // twice under one device contact.
        val fetchedDistinct = fetched.distinctBy { it.id }

        // The predicate removes each matched id from incomingIds as a side effect, so it must run
        // before incomingIds is used as removedIds. For example, stored {a, b} and fetched {b, c}
        // give added [c], removed {a} and updated [b].
        val newContacts =
            fetchedDistinct.filterNot { contact ->
                val existed = incomingIds.remove(contact.id)
                existed
            }
        // Every fetched contact whose id is already stored goes into updated, even if none of its
        // fields changed.
        val updated =
            fetchedDistinct
                .filter { contact ->
                    persistedById.containsKey(contact.id)
                }.map { contact ->
                    val existing = persistedById[contact.id] ?: return@map contact
                    // The device row has lastUsedAt 0, so the stored value is copied over to keep
                    // it from being reset.
                    contact.copy(lastUsedAt = existing.lastUsedAt)
                }

        return ContactSyncResult(
            added = newContacts,
            removedIds = incomingIds,
            updated = updated,
        )
    }

    /**
     * Each write is skipped when its list or set is empty. The order is updates, then inserts,
     * then deletes, and a failure partway leaves the earlier writes committed.
     */
    suspend fun applyChanges() {
        val result = computeSyncResult()
        if (result.updated.isNotEmpty()) {
            performSuspending(dao.__db, false, true) { _connection ->
                dao.mutex.handleMultiple(_connection, result.updated)
            }
        }
        if (result.added.isNotEmpty()) {
            performSuspending(dao.__db, false, true) { _connection ->
                dao.pageCache.insert(_connection, result.added)
            }
        }
        if (result.removedIds.isNotEmpty()) {
            // deleteByIdsUnsafe requires its caller to supply the transaction, so the delete is
            // wrapped in one here.
            performInTransactionSuspending(dao.__db) {
                dao.deleteByIdsUnsafe(result.removedIds)
            }
        }
    }
}
