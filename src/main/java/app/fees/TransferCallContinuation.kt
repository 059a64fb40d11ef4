package app.fees

import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import codec.UintCodec
import currency.Token3
import kotlinx.coroutines.CoroutineScope

// Builds the call data for a token `transfer(to, amount)` call.
internal fun transferCall(to: Address2, money: Token3): suspend CoroutineScope.() -> Any = {
    AbiSignature.selector(
        "transfer",
        *arrayOf(AbiArg(AddressType, to), AbiArg(UintCodec(), money.amount)),
    )
}
