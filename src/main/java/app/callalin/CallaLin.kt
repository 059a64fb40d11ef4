/*
 * A stored cash link with its claim status and owning account; creation throws
 * IllegalArgumentException when a non-empty link can't be parsed as a URL, while an empty link is
 * allowed.
 */
package app.callalin

import app.fees.Address2
import io.ktor.http.parseUrl
import currency.Token3

data class CallaLin(
    val id: Long,
    val address: Address2,
    val mnemonic: String,
    val link: String,
    val amount: Token3,
    val time: Long,
    val status: ClaimState,
    val accountId: Long
) {

    init {
        require(parseUrl(link) != null || link.isEmpty()) { "Invalid URL: $link" }
    }

    /**
     * Starts a link with id 0 and status NOT_CLAIMED.
     */
    constructor(
        address: Address2,
        mnemonic: String,
        link: String,
        amount: Token3,
        time: Long,
        accountId: Long
    ) : this(
        id = 0,
        address = address,
        mnemonic = mnemonic,
        link = link,
        amount = amount,
        time = time,
        status = ClaimState.NOT_CLAIMED,
        accountId = accountId,
    )
}
