package app.onboarding

import app.velmerix.ui.CallbackDispatcher
import app.velmerix.ui.ScreenAction

/**
 * Groups the screen's click and finish handlers so they travel together.
 */
data class Callbacks(
  val onErrorDetailsClick: ReferenceInvoker,
  val onLegalLinkClick: CallbackDispatcher,
  val onFinish: ScreenAction,
  val onSettingsClick: ScreenAction,
)
