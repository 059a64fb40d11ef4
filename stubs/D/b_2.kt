// Stands in for the obfuscated GridCells.Fixed(count); hands on to androidx.compose.foundation.lazy.grid.GridCells.Fixed.
package D

typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
