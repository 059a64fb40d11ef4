// Stands in for the obfuscated MutableState and State types; they are androidx.compose.runtime's.
package X

typealias W_2<T> = androidx.compose.runtime.MutableState<T>
typealias U0_2<T> = androidx.compose.runtime.State<T>
