// Stands in for the obfuscated compose-resources DrawableResource; it is org.jetbrains.compose.resources.DrawableResource.
package Od

typealias e = org.jetbrains.compose.resources.DrawableResource
