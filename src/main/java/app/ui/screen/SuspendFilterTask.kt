/*
 * Runs one of nine suspend tasks picked by an integer kind, each casting the receiver and the two
 * arguments to the types that kind expects. Some kinds return a filtered or sorted list or a new
 * state object; the others write into a component's state flow and return Unit. The casts fail at
 * run time if a caller pairs a kind with the wrong receiver or argument types, so kind, receiver
 * and argument order must match.
 */
package app.ui.screen

import androidx.compose.ui.text.input.TextFieldValue
import app.account.sync.Account2
import app.appdata.AppData
import app.belvatra.CallaLinConfirmComponent
import app.currencies.CurrencyItem
import app.home.HomeComponent
import app.home.MainComponent
import app.locale.LocaleInfo
import app.velmerix.send.CurrencyPickerComponent
import app.velmerix.send.MatchedContact
import app.velmerix.send.PhoneRegistrationComponent
import app.send.UnregisteredRecipient
import app.settings3.LocalCurrencyComponent
import app.text.containsLocaleAware
import app.wallet.TokenBalance
import currency.exchange.ConversionResult
import currency.Currency2
import currency.Money2
import currency.convert
import currency.convertMoney
import devmode.phone.Country
import devmode.phone.stripNonDigits
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import ui.registration.CountryUi
import ui.registration.PhoneNumberComponent
import ui.registration.SelectPhoneCountryCodeState
import funds.SortingComparator

class SuspendFilterTask(
    private val kind: Int,
    private val receiver: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = receiver as ConfirmPaymentComponent
                val currency = a as Currency2
                val rates = b as Map<*, *>
                // When the amount cannot be converted to the chosen currency, the task returns at
                // once and the fiat amount keeps its old value.
                val result = convertMoney(owner.amount, currency, rates) ?: return Unit
                owner.formState.update { st ->
                    st.copy(fiatAmount = owner.moneyFormatter.formatMoney(result))
                }
            }
            1 -> {
                val c3 = receiver as MainComponent
                val appData = a as AppData
                val state = b as Account2?
                c3.state.update { s ->
                    val p7 = state?.registration?.isFinal == true
                    // The QR warning shows only while the home screen has never been shown and
                    // there is either no account or an account that was not restored.
                    val p8 = !appData.hasShownHomeScreen && (state == null || !state.restored)
                    val p9 = state?.backupAccount?.name
                    val p10 = state?.backupAccount?.email
                    s.copy(
                        useEmailInstead = p7,
                        showQrWarning = p8,
                        firstName = p9,
                        email = p10
                    )
                }
            }
            2 -> {
                val c2 = receiver as HomeComponent
                val appData = a as AppData
                val money = b as Money2
                // The flag needs both a wallet that is not backed up and a balance above 2 USD, so
                // exactly 2.00 gives false and 2.50 gives true.
                c2.selectedIndex.update { s -> s.copy(showRegistrationDisconnected = !appData.isWalletBackedUp && money > Money2.ofFiatDouble(2.0, Currency2.USD)) }
            }
            3 -> {
                val c1 = receiver as PhoneNumberComponent
                val countries = a as ImmutableList<Country>
                val locale = b as LocaleInfo
                // The comparator is built from a fresh LocaleInfo, so the passed locale only
                // affects the labels, not the comparator handed to compareCountries.
                val comparator = SortingComparator(LocaleInfo())
                return countries
                    .map { country -> CountryUi(country, country.localizedName(locale)) }
                    .sortedWith { first, second -> c1.compareCountries(first, second, comparator) }
                    .toImmutableList()
            }
            4 -> {
                val c1 = receiver as PhoneNumberComponent
                val list = a as ImmutableList<CountryUi>
                val query = b as TextFieldValue
                val locale = c1.locale.value as LocaleInfo
                // An empty query keeps the whole list; a query of only spaces trims to an empty
                // string, which every dial code starts with, so it keeps everything too.
                if (query.text.isEmpty()) return list
                var q2 = query.text.trim().toString()
                // A purely numeric query is matched as a dial code
                q2 = q2.toIntOrNull()?.let { "+$it" } ?: q2
                // For example 044 becomes +44, since toIntOrNull drops the leading zero, and +44
                // also parses and stays +44.
                return list.filter { cc ->
                    cc.country.dialCode.startsWith(q2) || containsLocaleAware(cc.label, q2, locale)
                }.toImmutableList()
            }
            5 -> {
                val outer = receiver as String
                // Here the receiver is a string, handed on as the third field of the state.
                return SelectPhoneCountryCodeState(a as ImmutableList<CountryUi>, b as TextFieldValue, outer)
            }
            6 -> {
                val picker = receiver as CurrencyPickerComponent
                val translatedNames = a as Map<CurrencyItem, String>
                val query = b as TextFieldValue
                // An item matches when its own name or its translated name contains the query;
                // items without a translation are matched on name alone.
                if (query.text.isEmpty()) return picker.currencies
                return picker.currencies.filter { item ->
                    val locale = picker.locale.value as LocaleInfo
                    containsLocaleAware(item.name, query.text, locale) ||
                        translatedNames[item]?.let { containsLocaleAware(it, query.text, locale) } == true
                }.toImmutableList()
            }
            7 -> {
                val input = a as String
                val contacts = b as List<MatchedContact>
                val c10 = receiver as PhoneRegistrationComponent
                var hasAlpha = false
                // Any letter marks the input as a name search, so no new recipient is built from
                // it.
                for (ch in input) { if (ch.isLetter()) { hasAlpha = true; break } }
                // A typed phone number that matches no contact is offered as a new recipient
                val newRecipients = buildList {
                    if (!hasAlpha) {
                        val digits = stripNonDigits(input)
                        if (digits.length >= 4) {
                            // Contacts are looked up by the plus-prefixed form, so digits 5551234
                            // are compared as +5551234, while the new recipient keeps the bare
                            // digits.
                            val e = if (!digits.startsWith("+")) "+$digits" else digits
                            var match: MatchedContact? = null
                            for (item in contacts) {
                                if (item.phone.text == e) { match = item; break }
                            }
                            if (match == null) {
                                add(UnregisteredRecipient(digits))
                            }
                        }
                    }
                }
                // The typed-number recipient, if there is one, comes before the contacts in the
                // list.
                val list = (newRecipients + contacts).toPersistentList()
                c10.uiState.update { it.copy(recipients = list) }
            }
            8 -> {
                val component = receiver as CallaLinConfirmComponent
                val balances = a as Map<*, TokenBalance>
                val exchangeRates = b as Map<*, *>
                val moneyList = balances.map { it.value.amount }
                val to = component.amount.currency
                // Highest balance in the target currency; unknown if any balance cannot be converted
                var highest: ConversionResult? = null
                for (money in moneyList) {
                    val converted = convert(money, to, exchangeRates)
                    if (converted == null) {
                        // One balance that cannot be converted clears any maximum found so far, so
                        // the result is null rather than a partial maximum.
                        highest = null
                        break
                    }
                    // With balances converting to 3 and 7, the second one wins; equal amounts keep
                    // the first.
                    if (highest == null || converted.amount > highest.amount) {
                        highest = converted
                    }
                }
                // The entered amount is converted into the asset of the highest balance; with no
                // balances, or an unknown maximum, the stored value becomes null.
                component.maxAmountConversion.value = highest?.let { convert(component.amount, it.money.asset, exchangeRates) }
            }
            else -> {
                val settings = receiver as LocalCurrencyComponent
                val translatedNames = a as Map<CurrencyItem, String>
                val query = b as TextFieldValue
                // Same search as kind 6, run over the currencies of the local currency settings
                // component.
                if (query.text.isEmpty()) return settings.currencies
                return settings.currencies.filter { item ->
                    val locale = settings.locale.value as LocaleInfo
                    containsLocaleAware(item.name, query.text, locale) ||
                        translatedNames[item]?.let { containsLocaleAware(it, query.text, locale) } == true
                }.toImmutableList()
            }
        }
        return Unit
    }
}
