package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource
import strings.DownloadContinuation

// Home, Pay, Discover, activity, receipt, QR and swap screens: one accessor per key of the string tables.

/** The "navbar_home" string: built by StringResourceProvider7 (index 5). */
val Res.string.navbar_home: StringResource
    get() = StringResourceProvider7(5).invoke()

/** The "navbar_discover" string: built by StringResourceProvider7 (index 4). */
val Res.string.navbar_discover: StringResource
    get() = StringResourceProvider7(4).invoke()

/** The "navbar_pay" string: built by StringResourceProvider7 (index 6). */
val Res.string.navbar_pay: StringResource
    get() = StringResourceProvider7(6).invoke()

/** The "stealth_mode" string: built by StringResourceSupplier2 (index 0). */
val Res.string.stealth_mode: StringResource
    get() = StringResourceSupplier2(0).invoke()

/** The "show_empty_pockets" string: built by StringResourceLoader3 (index 28). */
val Res.string.show_empty_pockets: StringResource
    get() = StringResourceLoader3(28).invoke() as StringResource

/** The "recent_activity" string: built by StringResourceSupplier7 (index 7). */
val Res.string.recent_activity: StringResource
    get() = StringResourceSupplier7(7).invoke()

/** The "view_more" string: built by StringResourceProvider2 (index 20). */
val Res.string.view_more: StringResource
    get() = StringResourceProvider2(20).invoke()

/** The "deposit_in_progress" string: built by StringResourceSupplier4 (index 0). */
val Res.string.deposit_in_progress: StringResource
    get() = StringResourceSupplier4(0).invoke()

/** The "pocket_bottom_sheet_title" string: built by StringResourceProvider8 (index 14). */
val Res.string.pocket_bottom_sheet_title: StringResource
    get() = StringResourceProvider8(14).invoke()

/** The "pocket_bottom_sheet_cusd_description" string: built by StringResourceProvider8 (index 13). */
val Res.string.pocket_bottom_sheet_cusd_description: StringResource
    get() = StringResourceProvider8(13).invoke()

/** The "pocket_bottom_sheet_usdc_description" string: built by StringResourceProvider8 (index 15). */
val Res.string.pocket_bottom_sheet_usdc_description: StringResource
    get() = StringResourceProvider8(15).invoke()

/** The "pocket_bottom_sheet_usdt_description" string: built by StringResourceProvider8 (index 16). */
val Res.string.pocket_bottom_sheet_usdt_description: StringResource
    get() = StringResourceProvider8(16).invoke()

/** The "learn_more" string: built by StringResourceProvider6 (index 11). */
val Res.string.learn_more: StringResource
    get() = StringResourceProvider6(11).invoke()

/** The "send" string: built by StringResourceLoader3 (index 18). */
val Res.string.send: StringResource
    get() = StringResourceLoader3(18).invoke() as StringResource

/** The "send_with_cash_link" string: built by StringResourceLoader3 (index 10). */
val Res.string.send_with_cash_link: StringResource
    get() = StringResourceLoader3(10).invoke() as StringResource

/** The "swap_combine_pockets" string: built by StringResourceSupplier2 (index 15). */
val Res.string.swap_combine_pockets: StringResource
    get() = StringResourceSupplier2(15).invoke()

/** The "swap_dialog_message" string: built by StringResourceSupplier2 (index 16). */
val Res.string.swap_dialog_message: StringResource
    get() = StringResourceSupplier2(16).invoke()

/** The "swap_network_fee" string: built by StringResourceSupplier2 (index 19). */
val Res.string.swap_network_fee: StringResource
    get() = StringResourceSupplier2(19).invoke()

/** The "swap_provided_by" string: built by StringResourceSupplier2 (index 20). */
val Res.string.swap_provided_by: StringResource
    get() = StringResourceSupplier2(20).invoke()

/** The "swap_mento" string: built by StringResourceSupplier2 (index 18). */
val Res.string.swap_mento: StringResource
    get() = StringResourceSupplier2(18).invoke()

/** The "swap_fee_estimation_failed" string: built by StringResourceSupplier2 (index 17). */
val Res.string.swap_fee_estimation_failed: StringResource
    get() = StringResourceSupplier2(17).invoke()

/** The "swap_combine_failed" string: built by StringResourceSupplier2 (index 14). */
val Res.string.swap_combine_failed: StringResource
    get() = StringResourceSupplier2(14).invoke()

/** The "spread_across_pockets" string: built by StringResourceSupplier (index 22). */
val Res.string.spread_across_pockets: StringResource
    get() = StringResourceSupplier(22).invoke()

/** The "cancel" string: built by StringResourceSupplier3 (index 2). */
val Res.string.cancel: StringResource
    get() = StringResourceSupplier3(2).invoke()

/** The "activity" string: built by StringResourceFactory3 (index 25). */
val Res.string.activity: StringResource
    get() = StringResourceFactory3(25).invoke()

/** The "activity_list_screen_empty_view_message" string: built by DownloadContinuation (index 7). */
val Res.string.activity_list_screen_empty_view_message: StringResource
    get() = DownloadContinuation(7).invoke() as StringResource

/** The "refresh" string: built by StringResourceSupplier7 (index 20). */
val Res.string.refresh: StringResource
    get() = StringResourceSupplier7(20).invoke()

/** The "tx_receipt_you_have_sent" string: built by StringResourceProvider (index 24). */
val Res.string.tx_receipt_you_have_sent: StringResource
    get() = StringResourceProvider(24).invoke()

/** The "tx_receipt_you_have_received" string: built by StringResourceProvider (index 23). */
val Res.string.tx_receipt_you_have_received: StringResource
    get() = StringResourceProvider(23).invoke()

/** The "tx_receipt_you_have_combined_pockets" string: built by StringResourceProvider (index 22). */
val Res.string.tx_receipt_you_have_combined_pockets: StringResource
    get() = StringResourceProvider(22).invoke()

/** The "tx_receipt_from" string: built by StringResourceProvider (index 20). */
val Res.string.tx_receipt_from: StringResource
    get() = StringResourceProvider(20).invoke()

/** The "tx_receipt_to" string: built by StringResourceProvider (index 21). */
val Res.string.tx_receipt_to: StringResource
    get() = StringResourceProvider(21).invoke()

/** The "date" string: built by StringResourceProvider5 (index 6). */
val Res.string.date: StringResource
    get() = StringResourceProvider5(6).invoke()

/** The "transaction_receipt_error_message" string: built by StringResourceProvider2 (index 12). */
val Res.string.transaction_receipt_error_message: StringResource
    get() = StringResourceProvider2(12).invoke()

/** The "my_qr" string: built by StringResourceProvider6 (index 29). */
val Res.string.my_qr: StringResource
    get() = StringResourceProvider6(29).invoke()

/** The "your_phone_number" string: built by StringResourceFactory2 (index 21). */
val Res.string.your_phone_number: StringResource
    get() = StringResourceFactory2(21).invoke()

/** The "registration_pending_title" string: built by StringResourceSupplier7 (index 28). */
val Res.string.registration_pending_title: StringResource
    get() = StringResourceSupplier7(28).invoke()

/** The "registration_pending_description" string: built by StringResourceSupplier7 (index 27). */
val Res.string.registration_pending_description: StringResource
    get() = StringResourceSupplier7(27).invoke()

/** The "qr_registration_disconnected" string: built by StringResourceProvider8 (index 29). */
val Res.string.qr_registration_disconnected: StringResource
    get() = StringResourceProvider8(29).invoke()

/** The "qr_registration_disconnected_description1" string: built by StringResourceSupplier7 (index 1). */
val Res.string.qr_registration_disconnected_description1: StringResource
    get() = StringResourceSupplier7(1).invoke()

/** The "qr_registration_failed" string: built by StringResourceSupplier7 (index 2). */
val Res.string.qr_registration_failed: StringResource
    get() = StringResourceSupplier7(2).invoke()

/** The "qr_registration_failed_description" string: built by StringResourceSupplier7 (index 3). */
val Res.string.qr_registration_failed_description: StringResource
    get() = StringResourceSupplier7(3).invoke()

/** The "retry" string: built by StringResourceProvider9 (index 8). */
val Res.string.retry: StringResource
    get() = StringResourceProvider9(8).invoke()

/** The "share" string: built by StringResourceLoader3 (index 16). */
val Res.string.share: StringResource
    get() = StringResourceLoader3(16).invoke() as StringResource

/** The "no_internet_connection" string: built by StringResourceProvider7 (index 23). */
val Res.string.no_internet_connection: StringResource
    get() = StringResourceProvider7(23).invoke()
/** The "cash_link" string: built by StringResourceSupplier3 (index 3). */
val Res.string.cash_link: StringResource
    get() = StringResourceSupplier3(3).invoke()

/** The "swaps_are_not_supported_on_testnet" string: built by StringResourceSupplier2 (index 22). */
val Res.string.swaps_are_not_supported_on_testnet: StringResource
    get() = StringResourceSupplier2(22).invoke()

/** The "try_again" string: built by StringResourceLoader (index 15). */
val Res.string.try_again: StringResource
    get() = StringResourceLoader(15).invoke() as StringResource
