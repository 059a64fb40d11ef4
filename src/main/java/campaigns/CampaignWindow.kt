package campaigns

/** How far back from now the Home carousel's campaigns query reaches: campaigns stored by a sync of the last day. */
object CampaignWindow {
    const val startOffsetMs: Long = 86_400_000L
    const val endOffsetMs: Long = 0L
}
