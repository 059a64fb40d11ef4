/*
 * Holds the loaded developer-settings state: the settings snapshot, installation id and last test
 * page url, compared, hashed and printed field by field like a data class.
 */
package app.developer

import app.settings2.SettingsSnapshot

class Preferences(
    val settings: SettingsSnapshot,
    val installationId: String,
    val testPageUrl: String,
) : SettingsState {
    // Returns: true if objects are equal, false otherwise
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Preferences) {
            return false
        }
        if (this.settings != other.settings) {
            return false
        }
        if (this.installationId != other.installationId) {
            return false
        }
        if (this.testPageUrl != other.testPageUrl) {
            return false
        }
        return true
    }

    // Returns: hash code value for the object
    override fun hashCode(): Int {
        // The hash is (settings*31 + installationId)*31 + testPageUrl; e.g. field hashes 1, 2, 3
        // give (31+2)*31+3 = 1026. The same three fields feed equals, so equal objects hash
        // equally.
        var hashCode = this.settings.hashCode() * 31
        hashCode = ((hashCode + this.installationId.hashCode()) * 31 + this.testPageUrl.hashCode())
        return hashCode
    }

    override fun toString(): String {
        return "Preferences(settings=" + this.settings + ", installationId=" + this.installationId + ", testPageUrl=" + this.testPageUrl + ")"
    }
}
