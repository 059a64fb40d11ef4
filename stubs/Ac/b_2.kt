// Stands in for the obfuscated ImmutableList; hands on to kotlinx.collections.immutable.ImmutableList.
package Ac

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
