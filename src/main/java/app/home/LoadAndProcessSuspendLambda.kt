package app.home

/**
 * Reads the first account value and hands it on when one is present.
 */
class LoadAndProcessSuspendLambda(
    private val owner: HomeComponent,
) {
    suspend fun invoke() {
        val jsdk = owner.accountSource
        // Returns without refreshing when no value is found.
        val pubkey = Jc.r_2.m(jsdk.accountFlow) ?: return
        owner.accountRefresher.checkAndRefresh(pubkey)
    }
}
