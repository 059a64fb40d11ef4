package types

import codec.AbiArg
import codec.ArrayType
import codec.TupleCodec

/** Builds composite ABI arguments out of already typed ones. */
class TypeFactory {
    /** One tuple argument holding [items] in order, e.g. (address,bytes32,address,address). */
    fun tuple(vararg items: AbiArg): AbiArg = AbiArg(TupleCodec(items.map { it.type }), items.map { it.value })

    /** A dynamic array of [items], typed by the first one; an empty list throws. */
    fun array(items: List<AbiArg>): AbiArg = AbiArg(ArrayType(items.first().type), items.map { it.value })
}
