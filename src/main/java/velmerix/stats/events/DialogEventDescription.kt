package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialInfo

/** Marks a stats schema field that is described for the schema (carried on its serial descriptor beside its Doc). */
@OptIn(ExperimentalSerializationApi::class)
@SerialInfo
@Target(AnnotationTarget.PROPERTY)
annotation class DialogEventDescription
