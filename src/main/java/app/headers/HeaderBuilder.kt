package app.headers

/** The parameters of a signing request: the account [address] the page asks to sign with. */
open class HeaderBuilder(val address: String)
