/*
 * List row for a buy or sell ramp transfer; successful is null while the status is not final.
 */
package cash.history

data class RampingItem(
    override val id: String,
    val isOnRamp: Boolean,
    val successful: Boolean?,
    val time: String,
    val amount: String,
    val providerName: String,
    val iconUrl: String?,
    val timeMs: Long,
) : Identifiable()
