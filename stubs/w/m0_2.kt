// Stands in for the obfuscated Orientation; it is androidx.compose.foundation.gestures.Orientation.
package w

typealias m0_2 = androidx.compose.foundation.gestures.Orientation
