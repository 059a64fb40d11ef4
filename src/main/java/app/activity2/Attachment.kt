/*
 * Immutable value holding a name, phone number and message text.
 */
package app.activity2

data class Attachment(val name: String, val phoneNumber: String, val message: String)
