// Stands in for the obfuscated CompositionLocalMap (what the composer's n() returns); it is androidx.compose.runtime.CompositionLocalMap.
package X

typealias i0_2 = androidx.compose.runtime.CompositionLocalMap
