// Stands in for the obfuscated RowScope (the receiver of a Row's or a Button's content); hands on to androidx.compose.foundation.layout.RowScope.
package A

typealias B0_2 = androidx.compose.foundation.layout.RowScope
