// Stands in for the obfuscated Compose resources PluralStringResource type; it is org.jetbrains.compose.resources.PluralStringResource.
package Od

typealias o_2 = org.jetbrains.compose.resources.PluralStringResource
