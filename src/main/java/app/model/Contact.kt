/*
 * One contact as stored: display data, E.164 phone, split name, last-use time.
 */
package app.model

data class Contact(
    val id: String,
    val name: String,
    val avatar: String?,
    val thumbnail: String?,
    val phone: String,
    val structuredName: NameStruct,
    val lastUsedAt: Long,
)
