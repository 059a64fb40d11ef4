package app.fees

import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import codec.UintCodec
import currency.Token3

/** The call data of a token `transfer(to, amount)` call, sent to the token's contract. */
class TransferCallFunction(private val to: Address2, private val money: Token3) {
    fun encodeFunctionCall(): String =
        "0x" + AbiSignature.selector("transfer", AbiArg(AddressType, to), AbiArg(UintCodec(), money.amount))
}
