package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

// The funds and ramping screens' strings, one accessor a key, each built by its table.

/** The "add_cash_message" string: built by StringResourceSupplier3 (index 1). */
val Res.string.add_cash_message: StringResource
    get() = StringResourceSupplier3(1).invoke()

/** The "all_methods" string: built by StringResourceSupplier3 (index 26). */
val Res.string.all_methods: StringResource
    get() = StringResourceSupplier3(26).invoke()

/** The "cashback_label" string: built by StringResourceSupplier3 (index 11). */
val Res.string.cashback_label: StringResource
    get() = StringResourceSupplier3(11).invoke()

/** The "change_method" string: built by StringResourceSupplier3 (index 17). */
val Res.string.change_method: StringResource
    get() = StringResourceSupplier3(17).invoke()

/** The "close" string: built by StringResourceProvider5 (index 17). */
val Res.string.close: StringResource
    get() = StringResourceProvider5(17).invoke()

/** The "confirm" string: built by StringResourceProvider4 (index 7). */
val Res.string.confirm: StringResource
    get() = StringResourceProvider4(7).invoke()

/** The "contact_support" string: built by StringResourceProvider4 (index 13). */
val Res.string.contact_support: StringResource
    get() = StringResourceProvider4(13).invoke()

/** The "continue_" string: built by StringResourceProvider4 (index 15). */
val Res.string.continue_: StringResource
    get() = StringResourceProvider4(15).invoke()

/** The "could_not_load_method" string: built by StringResourceProvider4 (index 22). */
val Res.string.could_not_load_method: StringResource
    get() = StringResourceProvider4(22).invoke()

/** The "deposit" string: built by StringResourceProvider5 (index 27). */
val Res.string.deposit: StringResource
    get() = StringResourceProvider5(27).invoke()

/** The "deposit_message" string: built by StringResourceSupplier4 (index 1). */
val Res.string.deposit_message: StringResource
    get() = StringResourceSupplier4(1).invoke()

/** The "deposit_sheet_title" string: built by StringResourceSupplier4 (index 2). */
val Res.string.deposit_sheet_title: StringResource
    get() = StringResourceSupplier4(2).invoke()

/** The "deposit_with" string: built by StringResourceSupplier4 (index 4). */
val Res.string.deposit_with: StringResource
    get() = StringResourceSupplier4(4).invoke()

/** The "done" string: built by StringResourceSupplier4 (index 24). */
val Res.string.done: StringResource
    get() = StringResourceSupplier4(24).invoke()

/** The "exchange_or_wallet" string: built by StringResourceLoader2 (index 12). */
val Res.string.exchange_or_wallet: StringResource
    get() = StringResourceLoader2(12).invoke()

/** The "failed" string: built by StringResourceLoader2 (index 14). */
val Res.string.failed: StringResource
    get() = StringResourceLoader2(14).invoke()

/** The "failed_to_load_offers" string: built by StringResourceLoader2 (index 22). */
val Res.string.failed_to_load_offers: StringResource
    get() = StringResourceLoader2(22).invoke()

/** The "fee_up_to" string: built by StringResourceFactory4 (index 1). */
val Res.string.fee_up_to: StringResource
    get() = StringResourceFactory4(1).invoke() as StringResource

/** The "from_exchange_description" string: built by StringResourceFactory4 (index 13). */
val Res.string.from_exchange_description: StringResource
    get() = StringResourceFactory4(13).invoke() as StringResource

/** The "from_which_pocket" string: built by StringResourceFactory4 (index 14). */
val Res.string.from_which_pocket: StringResource
    get() = StringResourceFactory4(14).invoke() as StringResource

/** The "got_it" string: built by StringResourceFactory4 (index 19). */
val Res.string.got_it: StringResource
    get() = StringResourceFactory4(19).invoke() as StringResource

/** The "looking_for_the_best_offers" string: built by StringResourceProvider6 (index 28). */
val Res.string.looking_for_the_best_offers: StringResource
    get() = StringResourceProvider6(28).invoke()

/** The "next" string: built by StringResourceProvider7 (index 12). */
val Res.string.next: StringResource
    get() = StringResourceProvider7(12).invoke()

/** The "pending" string: built by StringResourceProvider8 (index 23). */
val Res.string.pending: StringResource
    get() = StringResourceProvider8(23).invoke()

/** The "processing" string: built by StringResourceProvider8 (index 25). */
val Res.string.processing: StringResource
    get() = StringResourceProvider8(25).invoke()

/** The "see_terms_and_conditions" string: built by StringResourceSupplier2 (index 21). */
val Res.string.see_terms_and_conditions: StringResource
    get() = StringResourceSupplier2(21).invoke()

/** The "select_offer" string: built by StringResourceProvider (index 15). */
val Res.string.select_offer: StringResource
    get() = StringResourceProvider(15).invoke()

/** The "stablecoin_information_bulletpoint1" string: built by StringResourceSupplier (index 24). */
val Res.string.stablecoin_information_bulletpoint1: StringResource
    get() = StringResourceSupplier(24).invoke()

/** The "stablecoin_information_bulletpoint2" string: built by StringResourceSupplier (index 25). */
val Res.string.stablecoin_information_bulletpoint2: StringResource
    get() = StringResourceSupplier(25).invoke()

/** The "stablecoin_information_bulletpoint3" string: built by StringResourceSupplier (index 26). */
val Res.string.stablecoin_information_bulletpoint3: StringResource
    get() = StringResourceSupplier(26).invoke()

/** The "stablecoin_information_title" string: built by StringResourceSupplier (index 28). */
val Res.string.stablecoin_information_title: StringResource
    get() = StringResourceSupplier(28).invoke()

/** The "step_by_step_progress" string: built by StringResourceSupplier2 (index 3). */
val Res.string.step_by_step_progress: StringResource
    get() = StringResourceSupplier2(3).invoke()

/** The "supported_tokens" string: built by StringResourceSupplier2 (index 8). */
val Res.string.supported_tokens: StringResource
    get() = StringResourceSupplier2(8).invoke()

/** The "to_exchange" string: built by StringResourceProvider (index 19). */
val Res.string.to_exchange: StringResource
    get() = StringResourceProvider(19).invoke()

/** The "to_exchange_description" string: built by StringResourceFactory (index 1). */
val Res.string.to_exchange_description: StringResource
    get() = StringResourceFactory(1).invoke() as StringResource

/** The "to_which_exchange" string: built by StringResourceProvider2 (index 7). */
val Res.string.to_which_exchange: StringResource
    get() = StringResourceProvider2(7).invoke()

/** The "total_amount" string: built by StringResourceLoader (index 1). */
val Res.string.total_amount: StringResource
    get() = StringResourceLoader(1).invoke() as StringResource

/** The "total_balance" string: built by StringResourceLoader (index 13). */
val Res.string.total_balance: StringResource
    get() = StringResourceLoader(13).invoke() as StringResource

/** The "virtual_bank_account" string: built by StringResourceProvider2 (index 21). */
val Res.string.virtual_bank_account: StringResource
    get() = StringResourceProvider2(21).invoke()

/** The "virtual_bank_account_details" string: built by StringResourceProvider2 (index 22). */
val Res.string.virtual_bank_account_details: StringResource
    get() = StringResourceProvider2(22).invoke()

/** The "wallet_address" string: built by StringResourceProvider2 (index 25). */
val Res.string.wallet_address: StringResource
    get() = StringResourceProvider2(25).invoke()

/** The "wallet_address_warning" string: built by StringResourceProvider2 (index 26). */
val Res.string.wallet_address_warning: StringResource
    get() = StringResourceProvider2(26).invoke()

/** The "wallet_or_exchange" string: built by StringResourceProvider2 (index 27). */
val Res.string.wallet_or_exchange: StringResource
    get() = StringResourceProvider2(27).invoke()

/** The "wallet_or_exchange_accept_terms" string: built by StringResourceProvider2 (index 28). */
val Res.string.wallet_or_exchange_accept_terms: StringResource
    get() = StringResourceProvider2(28).invoke()

/** The "wallet_or_exchange_first_step" string: built by StringResourceProvider2 (index 29). */
val Res.string.wallet_or_exchange_first_step: StringResource
    get() = StringResourceProvider2(29).invoke()

/** The "wallet_or_exchange_information_message" string: built by StringResourceLoader (index 0). */
val Res.string.wallet_or_exchange_information_message: StringResource
    get() = StringResourceLoader(0).invoke() as StringResource

/** The "wallet_or_exchange_information_valid_network" string: built by StringResourceLoader (index 2). */
val Res.string.wallet_or_exchange_information_valid_network: StringResource
    get() = StringResourceLoader(2).invoke() as StringResource

/** The "wallet_or_exchange_information_valid_tokens" string: built by StringResourceLoader (index 3). */
val Res.string.wallet_or_exchange_information_valid_tokens: StringResource
    get() = StringResourceLoader(3).invoke() as StringResource

/** The "wallet_or_exchange_second_step" string: built by StringResourceLoader (index 5). */
val Res.string.wallet_or_exchange_second_step: StringResource
    get() = StringResourceLoader(5).invoke() as StringResource

/** The "wallet_or_exchange_steps_title" string: built by StringResourceLoader (index 6). */
val Res.string.wallet_or_exchange_steps_title: StringResource
    get() = StringResourceLoader(6).invoke() as StringResource

/** The "wallet_or_exchange_third_step" string: built by StringResourceLoader (index 7). */
val Res.string.wallet_or_exchange_third_step: StringResource
    get() = StringResourceLoader(7).invoke() as StringResource

/** The "withdraw" string: built by StringResourceFactory2 (index 27). */
val Res.string.withdraw: StringResource
    get() = StringResourceFactory2(27).invoke()

/** The "withdraw_details_enter_amount" string: built by ComposeValueFactory (index 1). */
val Res.string.withdraw_details_enter_amount: StringResource
    get() = ComposeValueFactory(1).invoke() as StringResource

/** The "withdraw_details_paste_deposit_address" string: built by StringResourceFactory2 (index 8). */
val Res.string.withdraw_details_paste_deposit_address: StringResource
    get() = StringResourceFactory2(8).invoke()

/** The "withdraw_details_paste_deposit_address_placeholder" string: built by StringResourceFactory2 (index 19). */
val Res.string.withdraw_details_paste_deposit_address_placeholder: StringResource
    get() = StringResourceFactory2(19).invoke()

/** The "withdraw_failed_message" string: built by StringResourceLoader (index 28). */
val Res.string.withdraw_failed_message: StringResource
    get() = StringResourceLoader(28).invoke() as StringResource

/** The "withdraw_failed_title" string: built by StringResourceFactory2 (index 0). */
val Res.string.withdraw_failed_title: StringResource
    get() = StringResourceFactory2(0).invoke()

/** The "withdraw_not_available_message" string: built by StringResourceFactory2 (index 1). */
val Res.string.withdraw_not_available_message: StringResource
    get() = StringResourceFactory2(1).invoke()

/** The "withdraw_pocket_selection_footer_message" string: built by StringResourceFactory2 (index 2). */
val Res.string.withdraw_pocket_selection_footer_message: StringResource
    get() = StringResourceFactory2(2).invoke()

/** The "withdraw_pocket_selection_header_message" string: built by StringResourceFactory2 (index 3). */
val Res.string.withdraw_pocket_selection_header_message: StringResource
    get() = StringResourceFactory2(3).invoke()

/** The "withdraw_pocket_selection_screen_title" string: built by StringResourceFactory2 (index 4). */
val Res.string.withdraw_pocket_selection_screen_title: StringResource
    get() = StringResourceFactory2(4).invoke()

/** The "withdraw_submitted_message" string: built by StringResourceFactory2 (index 7). */
val Res.string.withdraw_submitted_message: StringResource
    get() = StringResourceFactory2(7).invoke()

/** The "withdraw_submitted_title" string: built by StringResourceFactory2 (index 9). */
val Res.string.withdraw_submitted_title: StringResource
    get() = StringResourceFactory2(9).invoke()

/** The "withdraw_to" string: built by StringResourceFactory2 (index 10). */
val Res.string.withdraw_to: StringResource
    get() = StringResourceFactory2(10).invoke()

/** The "withdraw_to_exchange" string: built by StringResourceFactory2 (index 12). */
val Res.string.withdraw_to_exchange: StringResource
    get() = StringResourceFactory2(12).invoke()

/** The "withdrawal" string: built by StringResourceFactory2 (index 14). */
val Res.string.withdrawal: StringResource
    get() = StringResourceFactory2(14).invoke()

/** The "withdrawal_to" string: built by StringResourceFactory2 (index 15). */
val Res.string.withdrawal_to: StringResource
    get() = StringResourceFactory2(15).invoke()

/** The "withdrawing_cash_via" string: built by StringResourceFactory2 (index 16). */
val Res.string.withdrawing_cash_via: StringResource
    get() = StringResourceFactory2(16).invoke()
