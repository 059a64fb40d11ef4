/*
 * Lookup failure carrying its cause; it never has an address.
 */
package app.queue

import app.fees.Address2

data class Failed(val exception: Throwable) : LookupResult {
    override val address: Address2? = null
}
