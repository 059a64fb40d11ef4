package web3

/** The on-ramp event a provider page sends through the bridge's finish(): its flow is done. */
internal object InvalidationTracker
