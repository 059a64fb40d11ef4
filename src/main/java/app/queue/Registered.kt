/*
 * Found registration: its address and publication time in milliseconds.
 */
package app.queue

import app.fees.Address2

data class Registered(
    override val address: Address2,
    val publishedOn: Long,
) : LookupResult
