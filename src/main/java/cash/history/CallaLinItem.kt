/*
 * List row for a cash link; time stays null unless the link was reverted.
 */
package cash.history

import app.callalin.ClaimState

data class CallaLinItem(
    override val id: String,
    val callaLinId: Long,
    val status: ClaimState,
    val time: String?,
    val amount: String,
    val timeMs: Long,
) : Identifiable()
