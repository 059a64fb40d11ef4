// Stands in for the obfuscated LazyGridItemScope (package D = lazy.grid), the receiver of a grid item's content; hands on to androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package D

typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
