/*
 * Serializable record of one listed dependency; project, version and dependency are required, and
 * platform, though nullable, has no default value.
 */
package app.licenses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.opera.velmerix.ui.settings.licenses.Dep")
data class Dep(
    val project: String,
    val description: String? = null,
    val version: String,
    val developers: List<String>? = null,
    val url: String? = null,
    val year: String? = null,
    val licenses: List<License>? = null,
    val dependency: String,
    val platform: String?,
)
