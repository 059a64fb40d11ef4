// Stands in for Compose UI's LayoutDirection under a renamed name: hands on to it.
package units

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
