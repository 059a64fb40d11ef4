package app.callalin

import app.ramping.RecordInsertionAdapter
import currency.Token2
import o2.y_2

class CallaLinConverters(database: y_2) {
    val database: y_2
    val insertionAdapter: RecordInsertionAdapter

    init {
        this.database = database
        // Assigned after database because the adapter receives this while construction is still
        // running.
        insertionAdapter =
            RecordInsertionAdapter(this, 2)
    }

    companion object {
        /**
         * Exact, case-sensitive match on stored names; any other string, including empty, throws
         * instead of defaulting.
         */
        fun toStatus(value: String): ClaimState {
            val status: ClaimState
            when (value) {
                "NOT_CLAIMED" -> {
                    status = ClaimState.NOT_CLAIMED
                }
                "CLAIMED" -> {
                    status = ClaimState.CLAIMED
                }
                "REVERTED" -> {
                    status = ClaimState.REVERTED
                }
                else -> {
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                    )
                }
            }
            return status
        }

        /**
         * Only these three names are read back; a new Token2 constant needs its own branch here or
         * loading it throws.
         */
        fun toToken(value: String): Token2 {
            val token: Token2
            when (value) {
                "CUSD" -> {
                    token = Token2.CUSD
                }
                "USDC" -> {
                    token = Token2.USDC
                }
                "USDT" -> {
                    token = Token2.USDT
                }
                else -> {
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                    )
                }
            }
            return token
        }
    }
}
