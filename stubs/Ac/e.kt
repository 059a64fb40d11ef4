// Stands in for the obfuscated immutable list named without an element type; hands on to kotlinx.collections.immutable.ImmutableList.
package Ac

typealias e = kotlinx.collections.immutable.ImmutableList<Any?>
