/*
 * Serializable license entry for a Dep; the JSON keys are license_url and license_file, and only
 * licenseFile may be missing.
 */
package app.licenses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.opera.velmerix.ui.settings.licenses.License")
data class License(
    val license: String,
    @SerialName(value = "license_url")
    val licenseUrl: String,
    @SerialName(value = "license_file")
    val licenseFile: String? = null
)
