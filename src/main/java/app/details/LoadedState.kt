/*
 * Holds one loaded ReceiptItem as a ReceiptState.
 */
package app.details

data class Loaded(
    val transaction: ReceiptItem
) : ReceiptState
