/*
 * A send outcome holding the receipt of the completed transfer.
 */
package app.velmerix.send

data class Success(val transaction: ReceiptUiTransfer) : SendOutcome
