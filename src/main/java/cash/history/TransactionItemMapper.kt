/*
 * Turns each history entry or cash link into a typed list row, choosing the row class by the
 * entry's payload or type. For blockchain transactions it finds the counterparty in the contacts
 * map, keyed by the attachment's phone number. It then picks the title, icon, flag and address by
 * entry subtype and formats the phone number with libphonenumber. Every amount goes through the
 * repository's formatSigned with a sign chosen per case, and every time goes through its dateUtils
 * with the current clock. One instance is built per list snapshot and carries that snapshot's
 * contacts and hide flag.
 */
package cash.history

import app.activity2.BlockchainTransaction
import app.activity2.BuyItem
import app.activity2.DappItem
import app.activity2.HistoryItem
import app.activity2.RampTransaction
import app.activity2.Receive as ReceiveItem
import app.activity2.RevertedItem
import app.activity2.Reward as RewardItem
import app.activity2.SellItem
import app.activity2.SwapItem as SwapHistoryItem
import app.activity2.WithdrawToExchangeItem
import app.callalin.CallaLin
import app.callalin.ClaimState
import app.currency.CountryFlagUrls
import app.model.Contact
import app.resources.strings.Strings
import app.util.getStringBlocking as resolveString
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Maps history entries and cash links to list items; anything else maps to null. */
internal class TransactionItemMapper(
    private val repository: TransactionHistoryRepository,
    private val contacts: Map<String, Contact>,
    private val hideMoney: Boolean,
) : (Any) -> Identifiable? {

    /**
     * Serves as the sequence map function, so unsupported element types become null entries in the
     * resulting list.
     */
    override fun invoke(item: Any): Identifiable? = when (item) {
        is HistoryItem<*> -> mapEntry(item)
        is CallaLin -> mapCallaLin(item)
        else -> null
    }

    /**
     * The payload type decides the row. Blockchain and ramp payloads have their own mappers, and
     * any other payload is cast to the swap history type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapEntry(entry: HistoryItem<*>): Identifiable = when (entry.payload) {
        is BlockchainTransaction -> mapTransaction(entry as HistoryItem<BlockchainTransaction>)
        is RampTransaction -> mapRamping(entry as HistoryItem<RampTransaction>)
        else -> mapSwap(entry as SwapHistoryItem)
    }

    private fun mapTransaction(entry: HistoryItem<BlockchainTransaction>): Identifiable {
        // Only reverted and dapp (withdraw-to-exchange) entries get the minus sign; every other
        // transaction shows as incoming.
        val isOutgoing = entry is RevertedItem || entry is DappItem || entry is WithdrawToExchangeItem
        val phoneNumber = entry.payload.attachment?.phoneNumber
        // The contact is looked up by the raw attachment phone number; with no attachment or no
        // match it stays null.
        val contact = phoneNumber?.let { contacts[it] }
        val hasCounterparty = entry is RevertedItem || entry is ReceiveItem
        // Reverted entries use only the contact name, received ones fall back to the attachment's
        // name, and dapp entries use a fixed string resource.
        val resolvedTitle = when (entry) {
            is RevertedItem -> TransactionHistoryRepository.firstNonBlank(contact?.name)
            is ReceiveItem -> TransactionHistoryRepository.firstNonBlank(
                contact?.name,
                entry.payload.attachment?.name,
            )
            is DappItem -> resolveString(Strings.contractCallActionTitle.value)
            else -> null
        }
        // A null or blank resolved title falls back to the entry's own title, which may itself
        // give null.
        val title = resolvedTitle ?: TransactionHistoryRepository.firstNonBlank(entry.title)
        // Counterparty entries prefer the contact's avatar and use the entry description when
        // there is none.
        val iconUrl = if (hasCounterparty) contact?.avatar ?: entry.description else entry.description
        val flagUrl = if (hasCounterparty) {
            // With a null default region, parsing succeeds only for numbers in international form.
            // Any parse failure, including a missing phone number turned into the text "null",
            // leaves the region null and shows no flag.
            val regionCode = runCatching {
                PhoneNumberUtil.getInstance().run { getRegionCodeForNumber(parse(phoneNumber.toString(), null)) }
            }.getOrNull()
            // No flag for the "XX" region code
            if (regionCode != null && regionCode != "XX") CountryFlagUrls.countryFlagUrl(regionCode) else null
        } else {
            null
        }
        // The address is the counterparty for reverted, received and reward entries, and the
        // deposit address for withdrawals to an exchange.
        val address = when (entry) {
            is RevertedItem -> entry.recipient
            is ReceiveItem -> entry.sender
            is RewardItem -> entry.sender
            is WithdrawToExchangeItem -> entry.depositAddress
            else -> null
        }
        // Set only when the number parses; the contact name is blank when no contact matched.
        val transactionPhoneNumber = phoneNumber?.let { number ->
            runCatching {
                PhoneNumberUtil.getInstance().run { format(parse(number, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
            }.getOrNull()?.let { formatted ->
                TransactionPhoneNumber(formatted, contact?.name ?: "")
            }
        }
        val amount = repository.formatSigned(
            entry.amount,
            if (isOutgoing) ActionParams.MINUS else ActionParams.PLUS,
            hideMoney,
        )
        // Each timestamp is formatted together with the current wall-clock time in milliseconds.
        val time = repository.dateUtils.formatTime(entry.createdAt, System.currentTimeMillis())
        return TransactionItem(
            entry.id,
            title,
            iconUrl,
            flagUrl,
            entry.payload.hash,
            isOutgoing,
            time,
            amount,
            entry.createdAt,
            entry is RewardItem,
            (entry as? WithdrawToExchangeItem)?.exchange,
            transactionPhoneNumber,
            address,
        )
    }

    private fun mapRamping(entry: HistoryItem<RampTransaction>): Identifiable {
        // Only BuyItem counts as on-ramp. Every other ramp entry is an off-ramp and gets the minus
        // sign.
        val isOnRamp = entry is BuyItem
        // Status constants by declaration order: the first two are not final yet
        val successful = when (entry.payload.status.ordinal) {
            0, 1 -> null
            2, 3 -> false
            // Only the fifth constant counts as success; any later ordinal throws
            // NoWhenBranchMatchedException.
            4 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val time = repository.dateUtils.formatTime(entry.createdAt, System.currentTimeMillis())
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
            entry.payload.providerName,
            entry.description,
            entry.createdAt,
        )
    }

    private fun mapSwap(entry: SwapHistoryItem): Identifiable {
        val amount = repository.formatSigned(entry.amount, ActionParams.NONE, hideMoney)
        val time = repository.dateUtils.formatTime(entry.createdAt, System.currentTimeMillis())
        // The row keeps only the token symbols of each side, not the full currencies.
        return SwapItem(
            entry.id,
            entry.tokenIn.currency.symbol,
            entry.tokenOut.currency.symbol,
            time,
            amount,
            entry.hash,
            entry.createdAt,
        )
    }

    private fun mapCallaLin(callaLin: CallaLin): Identifiable {
        // Cash link times are in seconds; e.g. 1_700_000_000 s becomes 1_700_000_000_000 ms, the
        // same unit as history createdAt.
        val timeMs = callaLin.time.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        // Only reverted links get a formatted time; other claim states leave it null.
        val time = if (callaLin.status == ClaimState.REVERTED) {
            repository.dateUtils.formatTime(timeMs, System.currentTimeMillis())
        } else {
            null
        }
        // Reverted links show as incoming with PLUS, and every other claim state shows as outgoing
        // with MINUS.
        val amount = repository.formatSigned(
            callaLin.amount,
            if (callaLin.status != ClaimState.REVERTED) ActionParams.MINUS else ActionParams.PLUS,
            hideMoney,
        )
        // The "callalin:" prefix keeps these ids apart from history ids in the same list.
        return CallaLinItem(
            "callalin:" + callaLin.id,
            callaLin.id,
            callaLin.status,
            time,
            amount,
            timeMs,
        )
    }
}
