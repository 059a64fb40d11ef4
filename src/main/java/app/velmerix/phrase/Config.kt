/*
 * Keys for the phrase flow's navigation stack, serializable so the stack can be saved and
 * restored.
 */
package app.velmerix.phrase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Defines all available child configurations. */
@Serializable
@SerialName("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config")
sealed interface Config {

    /**
     * Saved stacks are encoded with these serial names, so changing one breaks decoding of state
     * saved earlier.
     */
    @Serializable
    @SerialName("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Confirmation")
    object Confirmation : Config

    @Serializable
    @SerialName("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Introduction")
    object Introduction : Config

    @Serializable
    @SerialName("com.opera.velmerix.ui.settings.phrase.PhraseComponent.Config.Reveal")
    object Reveal : Config
}
