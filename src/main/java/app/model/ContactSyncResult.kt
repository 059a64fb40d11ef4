/*
 * One sync pass's outcome: contacts to insert, stored ids to delete, and contacts to overwrite.
 */
package app.model

data class ContactSyncResult(
    val added: List<Contact>,
    val removedIds: Set<String>,
    val updated: List<Contact>,
) {
    override fun toString(): String = "Result(added=$added, removedIds=$removedIds, updated=$updated)"
}
