package app.appdata

/**
 * Updates of the stored app data, chosen by [index]; each returns a changed copy.
 */
class ConfigLambda(val index: Int) : (AppDataProto) -> AppDataProto {
    override fun invoke(data: AppDataProto): AppDataProto = when (index) {
        // Applied once the install referrer has been handled (read or not supported), so start-up
        // does not ask for it again.
        // The What's new screen was dismissed: its version (1, see ShouldShowWhatsNewUseCase) is stored as seen.
        0 -> data.copy(last_displayed_whats_new_version = 1L)
        // The wallet-or-exchange deposit terms were accepted (funds/OfferComponent).
        2 -> data.copy(accepted_wallet_or_exchange_terms = true)
        5 -> data.copy(did_read_install_referrer = true)
        else -> throw IllegalArgumentException("Unknown app data update $index")
    }
}
