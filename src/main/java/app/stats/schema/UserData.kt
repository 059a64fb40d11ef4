/*
 * Holds one statistics report: a message ID, event and sent timestamps with a UTC offset in
 * minutes, optional submission-server metadata, and nullable groups of identifiers, versions and
 * per-area user data. UserDataSerializer defines how it is written and read.
 */
package app.stats.schema

import annotations.Attribute
import app.identifiers.Identifiers
import app.identifiers.OspSubmissionServerMetadata
import app.identifiers.Versions
import kotlinx.serialization.Serializable

@Attribute(key = "namespace", value = "com.example.wallet.stats.avro")
@Serializable
data class UserData(val ospMessageUUID: String?, val eventTimestamp: Long, val sentTimestamp: Long, val utcOffset: Int, val ospSubmissionServerMetadata: OspSubmissionServerMetadata? = null, val identifiers: Identifiers?, val versions: Versions?, val permissionsUserData: PermissionsUserData?, val sessionUserData: SessionUserData?, val settingsUserData: SettingsUserData?, val walletUserData: WalletUserData?, val referrerUserData: ReferrerUserData?) {
public companion object {
}
}
