package app.velmerix.send


/**
 * The click actions of the cash link screen.
 */
public data class Callbacks3(
  public val onSendClick: () -> Any?,
  public val onCreateCallaLinClick: () -> Any?
) {
  /**
   * The text says Callbacks, not Callbacks3.
   */
  override fun toString(): String =
    "Callbacks(onSendClick=$onSendClick, onCreateCallaLinClick=$onCreateCallaLinClick)"
}
