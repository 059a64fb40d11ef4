/*
 * A recipient that matches no contact, shown only by its label.
 */
package contact

class UnknownContact(val label: String) : ContactItem
