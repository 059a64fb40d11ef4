// Stands in for the obfuscated ColumnMeasurePolicy (what A.y_2.a returns); it is androidx.compose.ui.layout.MeasurePolicy.
package A

typealias z_2 = androidx.compose.ui.layout.MeasurePolicy
