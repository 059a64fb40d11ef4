/*
 * Swap component entry that carries a PhraseComponentImpl.
 */
package app.onboarding

import app.velmerix.phrase.PhraseComponentImpl

data class Phrase(val component: PhraseComponentImpl) : SwapComponentCallbacks
