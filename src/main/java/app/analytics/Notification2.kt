/*
 * Analytics event wrapping one NotificationEvent record as a SendComposables subtype.
 */
package app.analytics

import app.send.ui.SendComposables
import velmerix.stats.events.NotificationEvent

data class Notification(val avro: NotificationEvent) : SendComposables()
