/*
 * Fills in a missing attachment on a history transaction by fetching it from AttachmentService by
 * the transaction hash, then saves the updated entry through HistoryRepository and returns it.
 * Other kinds of entry, entries that already carry an attachment, and failed or empty lookups come
 * back unchanged and are not saved.
 */
package app.attachment

import app.activity2.BlockchainTransaction
import app.activity2.HistoryEntry
import app.activity2.HistoryRepository
import app.activity2.HistoryTransaction
import app.activity2.Attachment as TransactionAttachment

internal class AttachmentHistoryUpdater(
    private val attachmentService: AttachmentService,
    private val historyRepository: HistoryRepository,
) {
    suspend fun resolveAttachment(history: HistoryEntry): HistoryEntry {
        return when (history) {
            is HistoryTransaction -> {
                when {
                    // Only a null attachment starts a lookup, so an entry that already has one is
                    // never fetched again, even if its fields are empty.
                    history.payload.attachment == null -> {
                        val hash = history.payload.hash
                        // getOrNull turns any failed lookup into null, and the else branch below
                        // then returns the original entry without saving.
                        val attachment = attachmentService.getAttachment(hash = hash).getOrNull()
                        if (attachment != null) {
                            // Null sender fields become empty strings, and recipientPhone and
                            // exchange from the fetched Attachment are dropped. The new entry is
                            // saved before it is returned.
                            history.withPayload(
                                BlockchainTransaction(
                                    hash = hash,
                                    token = history.payload.token,
                                    attachment = TransactionAttachment(
                                        name = attachment.senderName.orEmpty(),
                                        phoneNumber = attachment.senderPhone.orEmpty(),
                                        message = attachment.message.orEmpty(),
                                    )
                                )
                            ).also { entry ->
                                historyRepository.saveHistory(entry)
                            }
                        } else history
                    }

                    else -> {
                        history
                    }
                }
            }

            else -> {
                history
            }
        }
    }
}
