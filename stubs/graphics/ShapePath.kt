// Stands in for Compose UI's Path under a renamed name: hands on to it.
package graphics

typealias ShapePath = androidx.compose.ui.graphics.Path
