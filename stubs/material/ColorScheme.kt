// Stands in for material3's ColorScheme under a renamed package: the one colour-scheme stand-in T.M_2, handing on to androidx.compose.material3.ColorScheme.
package material

typealias ColorScheme = T.M_2
