package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

// The texts of the Send and cash-link screens, one accessor per key, each built by its string table.

/** The "enter_recipient" string: built by StringResourceFactory5 (index 2). */
val Res.string.enter_recipient: StringResource
    get() = StringResourceFactory5(2).invoke()

/** The "name_or_number" string: built by StringResourceProvider7 (index 2). */
val Res.string.name_or_number: StringResource
    get() = StringResourceProvider7(2).invoke()

/** The "no_contacts_found" string: built by StringResourceProvider7 (index 22). */
val Res.string.no_contacts_found: StringResource
    get() = StringResourceProvider7(22).invoke()

/** The "scan_qr_code" string: built by StringResourceProvider9 (index 21). */
val Res.string.scan_qr_code: StringResource
    get() = StringResourceProvider9(21).invoke()

/** The "failed_to_lookup" string: built by StringResourceLoader2 (index 23). */
val Res.string.failed_to_lookup: StringResource
    get() = StringResourceLoader2(23).invoke()

/** The "invalid_phone_number" string: built by StringResourceFactory5 (index 27). */
val Res.string.invalid_phone_number: StringResource
    get() = StringResourceFactory5(27).invoke()

/** The "to_any_non_user" string: built by StringResourceProvider (index 12). */
val Res.string.to_any_non_user: StringResource
    get() = StringResourceProvider(12).invoke()

/** The "share_invitation_link" string: built by StringResourceLoader3 (index 23). */
val Res.string.share_invitation_link: StringResource
    get() = StringResourceLoader3(23).invoke() as StringResource

/** The "scanner_hint_title" string: built by StringResourceProvider9 (index 26). */
val Res.string.scanner_hint_title: StringResource
    get() = StringResourceProvider9(26).invoke()

/** The "scanner_hint_content" string: built by StringResourceProvider9 (index 24). */
val Res.string.scanner_hint_content: StringResource
    get() = StringResourceProvider9(24).invoke()

/** The "failed_to_scan_phone_number" string: built by StringResourceLoader2 (index 25). */
val Res.string.failed_to_scan_phone_number: StringResource
    get() = StringResourceLoader2(25).invoke()

/** The "back" string: built by StringResourceFactory3 (index 8). */
val Res.string.back: StringResource
    get() = StringResourceFactory3(8).invoke()

/** The "enter_amount_to_send" string: built by StringResourceProvider6 (index 15). */
val Res.string.enter_amount_to_send: StringResource
    get() = StringResourceProvider6(15).invoke()

/** The "search_currency" string: built by StringResourceProvider9 (index 29, its else branch). */
val Res.string.search_currency: StringResource
    get() = StringResourceProvider9(29).invoke()

/** The "send_confirmation_title" string: built by StringResourceSupplier (index 10). */
val Res.string.send_confirmation_title: StringResource
    get() = StringResourceSupplier(10).invoke()

/** The "tap_for_more_details" string: built by StringResourceProvider (index 2). */
val Res.string.tap_for_more_details: StringResource
    get() = StringResourceProvider(2).invoke()

/** The "track_your_transaction" string: built by StringResourceLoader (index 25). */
val Res.string.track_your_transaction: StringResource
    get() = StringResourceLoader(25).invoke() as StringResource

/** The "confirmed" string: built by StringResourceProvider4 (index 9). */
val Res.string.confirmed: StringResource
    get() = StringResourceProvider4(9).invoke()

/** The "how_it_works" string: built by StringResourceFactory5 (index 0). */
val Res.string.how_it_works: StringResource
    get() = StringResourceFactory5(0).invoke()

/** The "authenticate_to_create_link" string: built by StringResourceFactory3 (index 2). */
val Res.string.authenticate_to_create_link: StringResource
    get() = StringResourceFactory3(2).invoke()

/** The "instruction_title_1" string: built by StringResourceFactory5 (index 19). */
val Res.string.instruction_title_1: StringResource
    get() = StringResourceFactory5(19).invoke()

/** The "instruction_description_1" string: built by StringResourceFactory5 (index 16). */
val Res.string.instruction_description_1: StringResource
    get() = StringResourceFactory5(16).invoke()

/** The "instruction_title_3" string: built by StringResourceFactory5 (index 20). */
val Res.string.instruction_title_3: StringResource
    get() = StringResourceFactory5(20).invoke()

/** The "instruction_description_3" string: built by StringResourceFactory5 (index 18). */
val Res.string.instruction_description_3: StringResource
    get() = StringResourceFactory5(18).invoke()

/** The "share_cash_link_title" string: built by StringResourceLoader3 (index 22). */
val Res.string.share_cash_link_title: StringResource
    get() = StringResourceLoader3(22).invoke() as StringResource

/** The "share_cash_link_message" string: built by StringResourceLoader3 (index 17). */
val Res.string.share_cash_link_message: StringResource
    get() = StringResourceLoader3(17).invoke() as StringResource

/** The "copy" string: built by StringResourceProvider4 (index 17). */
val Res.string.copy: StringResource
    get() = StringResourceProvider4(17).invoke()

/** The "share_cash_link_revert" string: built by StringResourceLoader3 (index 20). */
val Res.string.share_cash_link_revert: StringResource
    get() = StringResourceLoader3(20).invoke() as StringResource

/** The "share_cash_link_notice" string: built by StringResourceLoader3 (index 19). */
val Res.string.share_cash_link_notice: StringResource
    get() = StringResourceLoader3(19).invoke() as StringResource

/** The "cash_link_claimed" string: built by StringResourceSupplier3 (index 5). */
val Res.string.cash_link_claimed: StringResource
    get() = StringResourceSupplier3(5).invoke()

/** The "cash_link_not_claimed" string: built by StringResourceSupplier3 (index 7). */
val Res.string.cash_link_not_claimed: StringResource
    get() = StringResourceSupplier3(7).invoke()

/** The "cash_link_reverted_title" string: built by StringResourceSupplier3 (index 9). */
val Res.string.cash_link_reverted_title: StringResource
    get() = StringResourceSupplier3(9).invoke()

/** The "whatsapp_not_found" string: built by StringResourceFactory2 (index 23). */
val Res.string.whatsapp_not_found: StringResource
    get() = StringResourceFactory2(23).invoke()

/** The "revert_title" string: built by StringResourceProvider9 (index 12). */
val Res.string.revert_title: StringResource
    get() = StringResourceProvider9(12).invoke()

/** The "revert_message" string: built by StringResourceProvider9 (index 10). */
val Res.string.revert_message: StringResource
    get() = StringResourceProvider9(10).invoke()

/** The "revert_keep" string: built by StringResourceProvider9 (index 9). */
val Res.string.revert_keep: StringResource
    get() = StringResourceProvider9(9).invoke()

/** The "redeem_cash_link_title" string: built by StringResourceSupplier7 (index 16). */
val Res.string.redeem_cash_link_title: StringResource
    get() = StringResourceSupplier7(16).invoke()

/** The "redeem_cash_link_message" string: built by StringResourceSupplier7 (index 14). */
val Res.string.redeem_cash_link_message: StringResource
    get() = StringResourceSupplier7(14).invoke()

/** The "redeem_cash_link_positive" string: built by StringResourceSupplier7 (index 15). */
val Res.string.redeem_cash_link_positive: StringResource
    get() = StringResourceSupplier7(15).invoke()

/** The "failed_redeem_title" string: built by StringResourceLoader2 (index 16). */
val Res.string.failed_redeem_title: StringResource
    get() = StringResourceLoader2(16).invoke()

/** The "failed_redeem_message" string: built by StringResourceLoader2 (index 15). */
val Res.string.failed_redeem_message: StringResource
    get() = StringResourceLoader2(15).invoke()

/** The "failed_to_estimate" string: built by StringResourceLoader2 (index 20). */
val Res.string.failed_to_estimate: StringResource
    get() = StringResourceLoader2(20).invoke()

/** The "error_send" string: built by StringResourceProvider6 (index 5). */
val Res.string.error_send: StringResource
    get() = StringResourceProvider6(5).invoke()

/** The "how_much" string: built by StringResourceFactory5 (index 1). */
val Res.string.how_much: StringResource
    get() = StringResourceFactory5(1).invoke()
