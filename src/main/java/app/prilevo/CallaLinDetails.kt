package app.prilevo

/** A loaded cash link as the share screen shows it: its amount in local currency and its mnemonic. */
data class CallaLinDetails(val fiat: String, val mnemonic: String)
