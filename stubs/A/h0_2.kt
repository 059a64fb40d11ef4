// Stands in for the obfuscated IntrinsicSize (Min, Max); hands on to androidx.compose.foundation.layout.IntrinsicSize.
package A

typealias h0_2 = androidx.compose.foundation.layout.IntrinsicSize
