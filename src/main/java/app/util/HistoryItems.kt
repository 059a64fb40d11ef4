package app.util

import app.activity2.HistoryItem

/** A row made from a notification before the gateway's history has it (TransactionResolver's "provisional:" ids). */
fun HistoryItem<*>.isProvisional(): Boolean = id.startsWith("provisional:")
