/*
 * A search result stating that a backup exists for the given email.
 */
package backup

internal data class BackupFound(val email: String) : BackupSearchResult() {
    override fun toString(): String = "Found(email=$email)"
}
