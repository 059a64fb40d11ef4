// Stands in for compose-resources' DrawableResource under a renamed package; it is org.jetbrains.compose.resources.DrawableResource.
package res

typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource
