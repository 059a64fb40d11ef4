package app.queue

import app.fees.Address2

/** The outcome of looking up the wallet address registered for a phone number. */
sealed interface LookupResult {
    val address: Address2?
}

/** No address is registered for the number. */
data object NotFound : LookupResult {
    override val address: Address2? = null
}
