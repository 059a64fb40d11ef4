package app.model

/** Looks up the phone number of the signed-in account (AccountInteractor answers it from the account flow). */
interface Callback {
    /** The account's phone number, or null when there is no account or it has none. */
    suspend fun fetchPhoneNumber(): String?
}
