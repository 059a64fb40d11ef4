package app.velmerix.ui

import app.compose.buttons.ErrorComponent

/**
 * Wraps the crypto component.
 */
class CryptoComponentWrapper(
    val component: ErrorComponent,
) : StackChild
