// Stands in for kotlinx.serialization's JsonPrimitive under the compiled name hd.F_2 (b() is its content); hands on to kotlinx.serialization.json.JsonPrimitive.
package hd

import kotlinx.serialization.json.JsonPrimitive

typealias F_2 = JsonPrimitive

fun F_2.b(): String = content
