package app.push

/** The app's identity at the push/campaign service, sent with every request. */
object LeanplumAppId {
    const val APP_ID = "velmerix-wallet"
    const val VALUE = APP_ID
    const val CLIENT_KEY = "velmerix-wallet-client"
}
