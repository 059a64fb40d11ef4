package funds

import web3.ZendeskWebEvent

/** Takes the withdraw that a provider page asks the wallet to send. */
typealias ActionHandler = (ZendeskWebEvent.Withdraw) -> Unit
