package app.velmerix.send

import app.velmerix.ui.ScreenAction

/**
 * The click actions of the cash link screen.
 */
public data class Callbacks3(
  public val onSendClick: ScreenAction,
  public val onCreateCallaLinClick: ScreenAction
) {
  /**
   * The text says Callbacks, not Callbacks3.
   */
  override fun toString(): String =
    "Callbacks(onSendClick=$onSendClick, onCreateCallaLinClick=$onCreateCallaLinClick)"
}
