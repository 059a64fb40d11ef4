/*
 * Value holder for the UTM state: install and latest UtmData with their formatted timestamps,
 * compared, hashed and printed field by field like a data class.
 */
package app.developer

import app.deeplink.UtmData

class UtmPreferences(
    val installUtmData: UtmData,
    val installTimestamp: String?,
    val latestUtmData: UtmData,
    val latestTimestamp: String?,
) : UtmState {
    // Returns: true if objects are equal, false otherwise
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UtmPreferences) {
            return false
        }
        if (this.installUtmData != other.installUtmData) {
            return false
        }
        // Timestamps compare as formatted strings, so the result depends on the formatter's output
        // as well as the raw time.
        if (this.installTimestamp != other.installTimestamp) {
            return false
        }
        if (this.latestUtmData != other.latestUtmData) {
            return false
        }
        if (this.latestTimestamp != other.latestTimestamp) {
            return false
        }
        return true
    }

    // Returns: hash code value for the object
    override fun hashCode(): Int {
        // Fields fold in order with factor 31, and a null timestamp counts as 0; e.g. hashes 1,
        // null, 2, 3 give ((1*31+0)*31+2)*31+3 = 29856.
        var hashCode = this.installUtmData.hashCode() * 31
        hashCode = (hashCode + (this.installTimestamp?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + this.latestUtmData.hashCode()) * 31
        hashCode += this.latestTimestamp?.hashCode() ?: 0
        return hashCode
    }

    override fun toString(): String {
        return "Preferences(installUtmData=" + this.installUtmData + ", installTimestamp=" + this.installTimestamp + ", latestUtmData=" + this.latestUtmData + ", latestTimestamp=" + this.latestTimestamp + ")"
    }
}
