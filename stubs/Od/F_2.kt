// Stands in for the obfuscated Compose resources StringArrayResource type; it is org.jetbrains.compose.resources.StringArrayResource.
package Od

typealias F_2 = org.jetbrains.compose.resources.StringArrayResource
