package app.belvatra

import app.fees.Address2
import currency.Token3
import app.fees.TransactionWithFee

/**
 * Result of createCallaLin; prepareCallaLin takes it before the receipt is opened.
 */
data class UnfinishedCallaLin(
    val mnemonic: String,
    val address: Address2,
    val amount: Token3,
    val estimatedTransaction: TransactionWithFee,
)
