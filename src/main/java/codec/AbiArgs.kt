package codec

import java.math.BigInteger

/** [value] as an argument of this ABI type. */
fun Codec.wrapValue(value: Any): AbiArg = AbiArg(this, value)

/** [value] as a uint256 argument. */
fun uint256(value: BigInteger): AbiArg = AbiArg(Codecs.uint, value)

/** The arguments as one tuple argument, the way a call's arguments are encoded together. */
fun List<AbiArg>.toTupleArg(): AbiArg = AbiArg(TupleCodec(map { it.type }), map { it.value })
