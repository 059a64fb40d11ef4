package app.notification

// A push message as received: a campaign (pns), a transaction, or an off-chain (ramp) update.
sealed interface RemoteNotification
