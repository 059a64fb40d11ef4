// Stands in for the obfuscated AnimatedVisibilityScope type; it is androidx.compose.animation's.
package s

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
