package app.velmerix.ui

/** Keeps the deep link that is still to be applied to the root stack; null when none is pending. */
class DeepLinkHolder {
    var deepLinkData: DeepLinkData? = null
        private set

    fun set(value: DeepLinkData?) {
        deepLinkData = value
    }
}
