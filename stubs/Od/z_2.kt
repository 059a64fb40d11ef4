// Stands in for the obfuscated Compose resources ResourceItem type; it is org.jetbrains.compose.resources.ResourceItem.
package Od

typealias z_2 = org.jetbrains.compose.resources.ResourceItem
