package web3

/** A request the web3 screen shows for confirmation, tied to the [requestId] it answers. */
sealed class AddressItem {
    abstract val requestId: Long
}
