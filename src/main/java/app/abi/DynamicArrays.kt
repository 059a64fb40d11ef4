package app.abi

import codec.AbiArg
import codec.ArrayType

/** A dynamic ABI array (T[]) of the given items, which share one type. */
fun dynamicArrayOf(items: List<AbiArg>): AbiArg = AbiArg(ArrayType(items.first().type), items.map { it.value })
