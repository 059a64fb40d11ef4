package contact

/** A recipient in the contact list: a phone contact, or a number that matches no contact. */
sealed interface ContactItem
