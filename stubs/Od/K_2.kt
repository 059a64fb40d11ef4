// Stands in for the obfuscated Compose resources StringResource type; it is org.jetbrains.compose.resources.StringResource.
package Od

typealias K_2 = org.jetbrains.compose.resources.StringResource
