package ramp

/** Takes the provider events that a ramp page posts to the wallet bridge. */
fun interface JavascriptSigningDelegate {
    suspend fun parseTransakEvent(message: String)
}
