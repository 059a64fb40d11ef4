// Stands in for the obfuscated LayoutDirection; it is androidx.compose.ui.unit.LayoutDirection.
package g1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
