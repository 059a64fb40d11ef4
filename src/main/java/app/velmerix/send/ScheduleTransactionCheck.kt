/*
 * Sets the selected contact's last-used time to now; a contact that is not a MatchedContact makes
 * the cast throw.
 */
package app.velmerix.send

private class ScheduleTransactionCheck(
    private val component: PhoneRegistrationComponent,
    private val selectedContact: ContactItem,
) {
    suspend fun run() {
        component.contactDao.updateLastUsed(
            contactId = (selectedContact as MatchedContact).contactId,
            timestamp = System.currentTimeMillis(),
        )
    }
}
