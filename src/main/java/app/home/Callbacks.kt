/*
 * Bundles four handlers, three ScreenAction values and one CallbackDispatcher, into one value
 * compared field by field.
 */
package app.home

import app.velmerix.ui.CallbackDispatcher
import app.velmerix.ui.ScreenAction

internal data class Callbacks(
    val onReconnectRegistration: ScreenAction,
    val onSendClick: ScreenAction,
    val onCreateCallaLinClick: ScreenAction,
    val onDappClick: CallbackDispatcher,
)
