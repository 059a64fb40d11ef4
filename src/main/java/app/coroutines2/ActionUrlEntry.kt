/*
 * Link data nested in CampaignEntry, with an optional title and optional icon.
 */
package app.coroutines2

data class ActionUrlEntry(
    val url: String,
    val title: String?,
    val icon: String?,
)
