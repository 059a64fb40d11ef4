package app.fees

/** An account or contract address under the name its callers use. */
typealias Address = Address2
