package velmerix.stats.events

import kotlinx.serialization.KSerializer

/** The serializer of ShowEmptyPocketsToggledEvent under the name its callers use. */
object ShowEmptyPocketsToggledEventSerializer : KSerializer<ShowEmptyPocketsToggledEvent> by ShowEmptyPocketsToggledEvent.serializer()
