// Stands in for Firebase installations' PersistedInstallationEntry under its compiled name app.installations.a_2 (not served): fid, registration status, auth and refresh tokens, expiry, creation time, error.
package app.installations

class a_2(
    @JvmField val a: String?,
    @JvmField val b: Int,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: String?,
)
