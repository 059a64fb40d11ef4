// Stands in for the obfuscated ScrollState; it is androidx.compose.foundation.ScrollState.
package u

typealias A0_2 = androidx.compose.foundation.ScrollState
