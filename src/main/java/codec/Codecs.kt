/*
 * Holds one shared UintCodec and one shared TypeFactory.
 */
package codec

import types.TypeFactory

object Codecs {
    val uint: UintCodec = UintCodec()

    val typeFactory: TypeFactory = TypeFactory()
}
