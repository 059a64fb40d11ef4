// Stands in for Compose UI's Outline.Generic under a renamed name: hands on to it.
package graphics

typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
