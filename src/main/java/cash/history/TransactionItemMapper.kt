package cash.history

import app.activity2.BuyItem
import app.activity2.DappItem
import app.activity2.HistoryEntry
import app.activity2.HistoryTransaction
import app.activity2.OtherTransactionItem
import app.activity2.RampingHistoryItem
import app.activity2.ReceiveItem
import app.activity2.RevertedItem
import app.activity2.RewardItem
import app.activity2.SwapHistoryItem
import app.callalin.CallaLin
import app.callalin.ClaimState
import app.currency.CountryFlagUrls
import devmode.phone.PhoneNumbers
import app.model.Contact
import app.resources.Res
import app.resources.strings.dapp_transaction_title
import app.util4.resolveString
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Maps history entries and cash links to list items; anything else maps to null. */
internal class TransactionItemMapper(
    private val repository: TransactionHistoryRepository,
    private val contacts: Map<String, Contact>,
    private val hideMoney: Boolean,
) : (Any) -> TransactionItem? {

    /**
     * Only history entries and cash links produce items; any other input maps to null.
     */
    override fun invoke(item: Any): TransactionItem? = when (item) {
        is HistoryEntry -> mapEntry(item)
        is CallaLin -> mapCallaLin(item)
        else -> null
    }

    /**
     * Has no else branch, so a new HistoryEntry subtype fails to compile here until it is mapped.
     */
    private fun mapEntry(entry: HistoryEntry): TransactionItem = when (entry) {
        is HistoryTransaction -> mapTransaction(entry)
        is RampingHistoryItem -> mapRamping(entry)
        is SwapHistoryItem -> mapSwap(entry)
    }

    private fun mapTransaction(entry: HistoryTransaction): TransactionItem {
        // Only reverted and dapp entries get the minus sign; every other transaction shows as
        // incoming.
        val isOutgoing = entry is RevertedItem || entry is DappItem
        val phoneNumber = entry.details.counterparty?.phoneNumber
        val contact = phoneNumber?.let { contacts[it] }
        // Only reverted and received entries use the contact's photo and the phone-region flag.
        val hasCounterparty = entry is RevertedItem || entry is ReceiveItem
        val resolvedTitle = when (entry) {
            is RevertedItem -> TransactionHistoryRepository.firstNonBlank(contact?.name)
            is ReceiveItem -> TransactionHistoryRepository.firstNonBlank(
                contact?.name,
                entry.details.counterparty?.name,
            )
            is DappItem -> resolveString(Res.string.dapp_transaction_title)
            else -> null
        }
        // Used when the type-specific title is null or blank; stays null if entry.title is blank
        // too.
        val title = resolvedTitle ?: TransactionHistoryRepository.firstNonBlank(entry.title)
        // A saved contact photo wins over the entry's own icon.
        val iconUrl = if (hasCounterparty) contact?.photoUri ?: entry.iconUrl else entry.iconUrl
        val flagUrl = if (hasCounterparty) {
            val regionCode = PhoneNumbers.regionCode(phoneNumber.toString(), null)
            // No flag for the "XX" region code
            if (regionCode != null && regionCode != "XX") CountryFlagUrls.countryFlagUrl(regionCode) else null
        } else {
            null
        }
        val address = when (entry) {
            is RevertedItem -> entry.callaLinId
            is ReceiveItem -> entry.callaLinId
            is RewardItem -> entry.address
            is DappItem -> entry.address
            is OtherTransactionItem -> null
        }
        // Null when there is no number or formatting gives null; contactName is empty without a
        // matching contact.
        val transactionPhoneNumber = phoneNumber?.let { number ->
            PhoneNumbers.format(number)?.let { formatted ->
                TransactionPhoneNumber(formatted, contact?.name ?: "")
            }
        }
        val amount = repository.formatSigned(
            entry.amount,
            if (isOutgoing) ActionParams.MINUS else ActionParams.PLUS,
            hideMoney,
        )
        // Formatted against the current clock, so the same entry can read differently on a later
        // emission.
        val time = repository.dateUtils.formatTime(entry.timestamp, System.currentTimeMillis())
        return TransferItem(
            entry.id,
            title,
            iconUrl,
            flagUrl,
            entry.details.hash,
            isOutgoing,
            time,
            amount,
            entry.timestamp,
            entry is RewardItem,
            (entry as? DappItem)?.dapp,
            transactionPhoneNumber,
            address,
        )
    }

    private fun mapRamping(entry: RampingHistoryItem): TransactionItem {
        // Buys are signed plus; every other ramping entry is signed minus.
        val isOnRamp = entry is BuyItem
        // Status constants by declaration order: the first two are not final yet
        val successful = when (entry.order.status.ordinal) {
            // Not final yet, so success is unknown.
            0, 1 -> null
            // Finished without success.
            2, 3 -> false
            // The only ordinal that means success; ordinals above 4 throw.
            4 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val time = repository.dateUtils.formatTime(entry.timestamp, System.currentTimeMillis())
        val amount = repository.formatSigned(
            entry.amount,
            if (!isOnRamp) ActionParams.MINUS else ActionParams.PLUS,
            hideMoney,
        )
        return RampingItem(
            entry.id,
            isOnRamp,
            successful,
            time,
            amount,
            entry.order.providerName,
            entry.iconUrl,
            entry.timestamp,
        )
    }

    private fun mapSwap(entry: SwapHistoryItem): TransactionItem {
        // Swaps carry no sign prefix.
        val amount = repository.formatSigned(entry.amount, ActionParams.NONE, hideMoney)
        val time = repository.dateUtils.formatTime(entry.timestamp, System.currentTimeMillis())
        return SwapItem(
            entry.id,
            entry.amountIn.token.symbol,
            entry.amountOut.token.symbol,
            time,
            amount,
            entry.hash,
            entry.timestamp,
        )
    }

    private fun mapCallaLin(callaLin: CallaLin): TransactionItem {
        // createdAt is in seconds, for example 90 s becomes 90_000 ms.
        val timeMs = callaLin.createdAt.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        // Only reverted links get a time string; the rest keep it null.
        val time = if (callaLin.status == ClaimState.REVERTED) {
            repository.dateUtils.formatTime(timeMs, System.currentTimeMillis())
        } else {
            null
        }
        // A link that is not reverted counts as money sent; reverting it returns the amount.
        val amount = repository.formatSigned(
            callaLin.amount.toMoney(),
            if (callaLin.status != ClaimState.REVERTED) ActionParams.MINUS else ActionParams.PLUS,
            hideMoney,
        )
        // The "callalin:" prefix keeps these ids apart from history ids in the same list.
        return CallaLinItem(
            "callalin:" + callaLin.callaLinId,
            callaLin.callaLinId,
            callaLin.status,
            time,
            amount,
            timeMs,
        )
    }
}
