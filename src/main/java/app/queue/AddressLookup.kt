package app.queue

/** Finds the wallet address registered for a phone number. */
interface AddressLookup {
    suspend fun lookup(identifier: String): LookupResult
}
