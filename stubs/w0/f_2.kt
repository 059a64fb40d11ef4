// Stands in for the obfuscated ImageVector; hands on to androidx.compose.ui.graphics.vector.ImageVector.
package w0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
