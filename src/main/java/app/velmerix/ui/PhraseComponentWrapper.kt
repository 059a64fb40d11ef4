package app.velmerix.ui

import app.velmerix.phrase.PhraseComponentImpl

/**
 * Wraps the phrase component.
 */
class PhraseComponentWrapper(
    val component: PhraseComponentImpl,
) : StackChild
