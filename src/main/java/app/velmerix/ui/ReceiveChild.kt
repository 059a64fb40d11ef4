package app.velmerix.ui

import app.details.TransactionReceiptComponent

/**
 * Stack child wrapping a TransactionReceiptComponent (the receipt), with no state of its own.
 */
class ReceiveChild(val component: TransactionReceiptComponent) : StackChild
