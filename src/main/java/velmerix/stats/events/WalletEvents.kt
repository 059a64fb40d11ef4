/*
 * Holds the lists of wallet events carried by Events.walletEvents; each list is nullable and is
 * null when not supplied.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Contains information about wallet events.
 */
@Serializable public data class WalletEvents(
  public val transactionSentEvents: List<TransactionSentEvent>? = null,
  public val transactionReceivedNotificationEvents: List<TransactionReceivedNotificationEvent>? = null,
  public val signMessageEvents: List<SignMessageEvent>? = null,
  public val walletCreatedEvents: List<WalletCreatedEvent>? = null,
  public val callaLinEvents: List<CallaLinEvent>? = null,
) {
  public companion object {
    /**
     * One lazy entry per constructor property, in declaration order. PUBLICATION mode lets threads
     * race to build a value, but every caller then sees the first one stored.
     */
    @JvmField public val childSerializers: Array<Lazy<*>> =
        arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION, EventDescriptorFactory(0)),
        lazy(LazyThreadSafetyMode.PUBLICATION, EventDescriptorFactory(1)),
        lazy(LazyThreadSafetyMode.PUBLICATION, EventDescriptorFactory(2)),
        lazy(LazyThreadSafetyMode.PUBLICATION, EventDescriptorFactory(3)),
        lazy(LazyThreadSafetyMode.PUBLICATION, EventDescriptorFactory(4)))
  }
}
