// Stands in for the obfuscated MeasurePolicy (a box's policy from A.r_2.d); it is androidx.compose.ui.layout.MeasurePolicy.
package G0

typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
