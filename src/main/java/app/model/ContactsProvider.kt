/*
 * Converts rows from the Android phone-number content provider into Contacts. It looks up each
 * contact's structured name with a second query and formats the number to E.164. The companion
 * holds the URIs, the projections and readContact. ContactsRepository uses these directly to run
 * the phone query and map each cursor row.
 */
package app.model

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import app.coroutines.DispatcherProvider
import devmode.phone.PhoneNumbers

class ContactsProvider(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val defaultCountryCodeProvider: DefaultCountryCodeProvider,
) : ContactsSource {
    companion object {
        /**
         * Each row at this URI is one phone number, so a person with several numbers yields
         * several rows.
         */
        val phoneContentUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        /**
         * readContact reads columns by position, so reordering this array changes which value each
         * index returns.
         */
        val phoneProjection =
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            )

        private val dataContentUri: Uri = ContactsContract.Data.CONTENT_URI

        /**
         * The positional reads of the name cursor in readContact depend on this order of given,
         * middle and family name.
         */
        private val dataProjection =
            arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            )

        /**
         * Returns null to skip the row. This happens when the contact id, display name or raw
         * number is missing or empty, or when neither number can be formatted to E.164 for
         * regionCode. Each accepted row costs one extra content-resolver query.
         */
        fun readContact(
            provider: ContactsProvider,
            cursor: Cursor,
            regionCode: String?,
        ): Contact? {
            // Column indices follow the order of phoneProjection.
            val id = cursor.getString(0).orEmpty()
            val displayName = cursor.getString(1).orEmpty()
            val thumbnailUri = cursor.getString(2)?.let { Uri.parse(it) }
            val number = cursor.getString(3).orEmpty()
            val normalizedNumber = cursor.getString(4).orEmpty()
            val avatarUri = cursor.getString(5)?.let { Uri.parse(it) }

            if (id.isEmpty() || displayName.isEmpty() || number.isEmpty()) {
                return null
            }

            // The provider's normalized number is tried first, and the raw number is the fallback
            // only when that formatting yields null.
            val formatted =
                PhoneNumbers.formatE164(normalizedNumber, regionCode)
                    ?: PhoneNumbers.formatE164(number, regionCode)

            if (formatted == null) {
                return null
            }

            // Only the first StructuredName row for this contact is used. NameStruct.EMPTY stands
            // in when there is no such row or the query returns null.
            val structuredName =
                provider.context.contentResolver.query(
                    dataContentUri,
                    dataProjection,
                    ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ?",
                    arrayOf(
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                        id,
                    ),
                    null,
                )?.use { nameCursor ->
                    if (nameCursor.moveToFirst()) {
                        // Column indices follow the order of dataProjection.
                        val first = nameCursor.getString(0).orEmpty()
                        val middle = nameCursor.getString(1).orEmpty()
                        val last = nameCursor.getString(2).orEmpty()
                        NameStruct(first = first, middle = middle, last = last)
                    } else {
                        NameStruct.EMPTY
                    }
                } ?: NameStruct.EMPTY

            // Combining the two makes ids unique per device contact and number. For example, id 42
            // with +15550100 gives "42:+15550100". The same number saved twice under one contact
            // yields the same id.
            val contactId = "$id:$formatted"

            // lastUsedAt starts at 0; ContactsRepository carries over the stored value for ids it
            // already has.
            return Contact(
                id = contactId,
                name = displayName,
                avatar = avatarUri?.toString(),
                thumbnail = thumbnailUri?.toString(),
                phone = formatted,
                structuredName = structuredName,
                lastUsedAt = 0L,
            )
        }
    }
}
