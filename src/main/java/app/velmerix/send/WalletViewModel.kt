package app.velmerix.send

/** A child of the Send stack: one step's component. */
sealed interface WalletViewModel
