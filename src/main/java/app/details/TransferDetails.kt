/*
 * Receipt item for a transfer that groups preformatted text (amounts, symbol, date, message) with
 * data about the other party and optional exchange data. Nothing here formats or checks values.
 * The converted amount, country flag, amount icon, exchange and deposit address may be null.
 */
package app.details

import app.data.Exchange
import org.jetbrains.compose.resources.DrawableResource as ComposeResourceItem

/**
 * Transfer transaction.
 */
data class TransferDetails(
    val direction: TransferDirection,
    val amount: String,
    val amountSymbol: String,
    val convertedAmount: String?,
    val date: String,
    
    val otherPartyName: String,
    val otherPartyPhone: String,
    val otherPartyCountryFlag: String?,
    val isOtherPartyAContact: Boolean,
    val verified: Boolean,
    val avatar: Avatar,
    
    val message: String,
    val amountIcon: ComposeResourceItem?,
    
    val exchange: Exchange?,
    val depositAddress: String?,
) : ReceiptItem {

    /**
     * Prints every field, including the other party's phone and the deposit address, under the
     * name Transfer.
     */
    override fun toString(): String =
        "Transfer(direction=$direction, amount=$amount, amountSymbol=$amountSymbol, " +
            "convertedAmount=$convertedAmount, date=$date, otherPartyName=$otherPartyName, " +
            "otherPartyPhone=$otherPartyPhone, otherPartyCountryFlag=$otherPartyCountryFlag, " +
            "isOtherPartyAContact=$isOtherPartyAContact, verified=$verified, avatar=$avatar, " +
            "message=$message, amountIcon=$amountIcon, exchange=$exchange, depositAddress=$depositAddress)"
}
