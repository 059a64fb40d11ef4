// Stands in for the obfuscated PagerState; hands on to androidx.compose.foundation.pager.PagerState.
package F

typealias d_2 = androidx.compose.foundation.pager.PagerState
