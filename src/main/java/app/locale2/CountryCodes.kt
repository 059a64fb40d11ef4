package app.locale2

/**
 * Pick the active country code according to priority below:
 * 1. Developer settings override  Tag: fromSettings
 * 2. SIM country iso       Tag: sim
 * 3. Network country iso   Tag: network
 * 4. Phone number region   Tag: phone
 * 5. Locale country        Tag: locale
 * Falls back to [fallback] when none of them is available. */
data class CountryCodes(
    val fromSettings: String?,
    val sim: String?,
    val network: String?,
    val phone: String?,
    val locale: String?,
    val fallback: String = "NG", // Nigeria
) {
    /**
     * Never null, because it returns fallback when all five sources are null.
     */
    fun resolve(): String = firstAvailable() ?: fallback

    /**
     * The first non-null source wins. For example, sim null and network "KE" give "KE".
     */
    fun firstAvailable(): String? =
        fromSettings ?: sim ?: network ?: phone ?: locale
}
