/*
 * Reference to Codec.name, usable as a function from a codec to its name.
 */
package codec

import kotlin.reflect.KProperty1

val codecName: KProperty1<Codec, String> = Codec::name
