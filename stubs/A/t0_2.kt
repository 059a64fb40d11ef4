// Stands in for the obfuscated PaddingValues (a Scaffold's content padding); hands on to androidx.compose.foundation.layout.PaddingValues.
package A

typealias t0_2 = androidx.compose.foundation.layout.PaddingValues
