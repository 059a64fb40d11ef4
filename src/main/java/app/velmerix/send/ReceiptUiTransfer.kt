/*
 * Carries a receipt's amount, receiver title and receiver subtitle as plain strings.
 */
package app.velmerix.send

data class ReceiptUiTransfer (
  val amount : String,
  val receiverTitle : String,
  val receiverSubtitle : String
);
