// Stands in for the obfuscated PaddingValues type; hands on to androidx.compose.foundation.layout.PaddingValues.
package A

typealias u0_2 = androidx.compose.foundation.layout.PaddingValues
