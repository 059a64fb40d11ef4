// Stands in for the obfuscated TextStyle type; it is androidx.compose.ui.text.TextStyle.
package T0

typealias X_2 = androidx.compose.ui.text.TextStyle
