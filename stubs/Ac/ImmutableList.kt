// Stands in for ImmutableList under a renamed package; hands on to kotlinx.collections.immutable.ImmutableList.
package Ac

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
