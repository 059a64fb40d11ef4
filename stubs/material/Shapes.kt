// Stands in for material3's Shapes under a renamed package: the one shapes stand-in T.v1_2, handing on to androidx.compose.material3.Shapes.
package material

typealias Shapes = T.v1_2
