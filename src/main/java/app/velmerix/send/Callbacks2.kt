/*
 * Groups the close action and the finish callback so they are passed as one value.
 */
package app.velmerix.send

import app.velmerix.ui.ScreenAction

data class Callbacks2(
    val onClose: ScreenAction,
    val onFinish: FinishCallback,
)
