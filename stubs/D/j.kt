// Stands in for the obfuscated LazyGridScope, the receiver of LazyVerticalGrid's content; hands on to androidx.compose.foundation.lazy.grid.LazyGridScope.
package D

typealias j = androidx.compose.foundation.lazy.grid.LazyGridScope
