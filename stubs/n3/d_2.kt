// Stands in for the obfuscated Decompose ComponentContext; it is com.arkivanov.decompose.ComponentContext.
package n3

typealias d_2 = com.arkivanov.decompose.ComponentContext
