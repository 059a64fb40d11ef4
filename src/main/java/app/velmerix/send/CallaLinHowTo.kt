package app.velmerix.send

import kotlinx.serialization.Serializable

/** The cash-link how-to step's config (a plain object, as ConfigProvider's kinds built it). */
@Serializable
data object CallaLinHowTo : CallaLinConfig
