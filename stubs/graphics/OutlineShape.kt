// Stands in for Compose UI's Outline under a renamed name: hands on to it.
package graphics

typealias OutlineShape = androidx.compose.ui.graphics.Outline
