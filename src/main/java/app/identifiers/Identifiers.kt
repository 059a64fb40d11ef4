package app.identifiers

import kotlinx.serialization.Serializable

/**
 * @param miniUid Browser user ID, passed by the browser.
 * @param minipayHashedUid Hashed user ID that is generated at startup and is kept the same until
 *   the app data is cleared. The user ID is hashed using SHA-256 hash function and the result is
 *   encoded using to a base-64 string without padding.
 * @param hashedAndroidId SHA-256 hashed base-64 encoded Android ID. obtained from the SDK's
 *   [android.provider.Settings.Secure#ANDROID_ID]. See more details here
 * [https://developer.android.com/reference/android/provider/Settings.Secure#ANDROID_ID].
 */
@Serializable(with = IdentifiersSerializer::class)
data class Identifiers(
        val miniUid: String?,
        val minipayHashedUid: String?,
        val hashedAndroidId: String?,
        // Identifier for vendor of a specific iOS device
        val iosId: String?,
        // Used for communication with PNS
        val leanplumId: String?,
        // Appsflyer ID
        val appsflyerId: String?
) {
    /**
     * This constructor always sets iosId to null. Its arguments map positionally onto the
     * remaining five fields.
     */
    constructor(
            miniUid: String?,
            minipayHashedUid: String?,
            hashedAndroidId: String?,
            leanplumId: String?,
            appsflyerId: String?
    ) : this(miniUid, minipayHashedUid, hashedAndroidId, null, leanplumId, appsflyerId)

    /**
     * This is empty and is kept so extensions can be declared on Identifiers.Companion.
     */
    companion object {}
}
