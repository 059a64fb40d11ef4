package app.velmerix.send

/** The amount step's component, as the Send stack (AmountInputStep) and the cash-link stack (AmountInput) hold it; BalanceComponent is one. */
interface CustomCurrency
