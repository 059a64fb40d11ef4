/*
 * Bundles what the withdraw confirmation needs to display and submit a transaction.
 */
package withdraw

import currency.Fiat
import currency.Token3
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.fees.TransactionWithFee

/**
 * The fixed serial name, not the class location, identifies encoded arguments.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.funds.withdraw.WithdrawConfirmComponent.Args")
data class WithdrawConfirmArgs(
    val transactionWithFee: TransactionWithFee,
    val amount: Token3,
    val fiatAmount: Fiat?,
    val providerName: String,
    val providerIcon: String?,
)
