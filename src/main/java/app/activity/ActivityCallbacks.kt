package app.activity

import app.fees.HexQuantity2

/**
 * What the activity list asks of its host (NotificationHandler implements it on the root): leave the list, open a
 * transaction's receipt, open a ramping's details, or open a cash link's details.
 */
interface ActivityCallbacks {
    fun onClose()

    fun onHashReceived(hash: HexQuantity2)

    fun onNotificationDismissed(id: String)

    fun onTimeUpdated(time: Long)
}
