// Stands in for the obfuscated SemanticsPropertyReceiver; it is androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package Q0

typealias j = androidx.compose.ui.semantics.SemanticsPropertyReceiver
