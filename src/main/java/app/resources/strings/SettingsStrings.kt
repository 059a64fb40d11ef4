package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource
import strings.DownloadContinuation

// The settings screens' strings, each accessor named after its key.

/** The "about" string: built by StringResourceFactory3 (index 1). */
val Res.string.about: StringResource
    get() = StringResourceFactory3(1).invoke()

/** The "backup_account_disconnected" string: built by StringResourceFactory3 (index 11). */
val Res.string.backup_account_disconnected: StringResource
    get() = StringResourceFactory3(11).invoke()

/** The "backup_account_disconnected_alert_ok" string: built by StringResourceFactory3 (index 15). */
val Res.string.backup_account_disconnected_alert_ok: StringResource
    get() = StringResourceFactory3(15).invoke()

/** The "backup_button" string: built by StringResourceFactory3 (index 21). */
val Res.string.backup_button: StringResource
    get() = StringResourceFactory3(21).invoke()

/** The "backup_check" string: built by StringResourceFactory3 (index 22). */
val Res.string.backup_check: StringResource
    get() = StringResourceFactory3(22).invoke()

/** The "backup_chip_confirmed" string: built by StringResourceFactory3 (index 23). */
val Res.string.backup_chip_confirmed: StringResource
    get() = StringResourceFactory3(23).invoke()

/** The "backup_chip_failed" string: built by StringResourceFactory3 (index 24). */
val Res.string.backup_chip_failed: StringResource
    get() = StringResourceFactory3(24).invoke()

/** The "backup_status_failed_android" string: built by DownloadContinuation (index 0). */
val Res.string.backup_status_failed_android: StringResource
    get() = DownloadContinuation(0).invoke() as StringResource

/** The "backup_status_title_confirmed" string: built by DownloadContinuation (index 3). */
val Res.string.backup_status_title_confirmed: StringResource
    get() = DownloadContinuation(3).invoke() as StringResource

/** The "backup_status_title_failed" string: built by DownloadContinuation (index 4). */
val Res.string.backup_status_title_failed: StringResource
    get() = DownloadContinuation(4).invoke() as StringResource

/** The "backup_title" string: built by DownloadContinuation (index 5). */
val Res.string.backup_title: StringResource
    get() = DownloadContinuation(5).invoke() as StringResource

/** The "clear_backup" string: built by StringResourceSupplier3 (index 24). */
val Res.string.clear_backup: StringResource
    get() = StringResourceSupplier3(24).invoke()

/** The "clear_backup_confirmation" string: built by StringResourceSupplier3 (index 27). */
val Res.string.clear_backup_confirmation: StringResource
    get() = StringResourceSupplier3(27).invoke()

/** The "clear_backup_error" string: built by StringResourceSupplier3 (index 29). */
val Res.string.clear_backup_error: StringResource
    get() = StringResourceSupplier3(29).invoke()

/** The "clear_backup_success" string: built by StringResourceProvider4 (index 11). */
val Res.string.clear_backup_success: StringResource
    get() = StringResourceProvider4(11).invoke()

/** The "clear_backup_warning" string: built by StringResourceProvider4 (index 23). */
val Res.string.clear_backup_warning: StringResource
    get() = StringResourceProvider4(23).invoke()

/** The "delete_account" string: built by StringResourceProvider5 (index 9). */
val Res.string.delete_account: StringResource
    get() = StringResourceProvider5(9).invoke()

/** The "delete_account_caution" string: built by StringResourceProvider5 (index 10). */
val Res.string.delete_account_caution: StringResource
    get() = StringResourceProvider5(10).invoke()

/** The "delete_account_confirm_button" string: built by StringResourceProvider5 (index 12). */
val Res.string.delete_account_confirm_button: StringResource
    get() = StringResourceProvider5(12).invoke()

/** The "delete_account_confirm_description" string: built by StringResourceProvider5 (index 13). */
val Res.string.delete_account_confirm_description: StringResource
    get() = StringResourceProvider5(13).invoke()

/** The "delete_account_confirm_i_understand" string: built by StringResourceProvider5 (index 14). */
val Res.string.delete_account_confirm_i_understand: StringResource
    get() = StringResourceProvider5(14).invoke()

/** The "delete_account_explain_backup_description" string: built by StringResourceProvider5 (index 15). */
val Res.string.delete_account_explain_backup_description: StringResource
    get() = StringResourceProvider5(15).invoke()

/** The "delete_account_explain_backup_title" string: built by StringResourceProvider5 (index 16). */
val Res.string.delete_account_explain_backup_title: StringResource
    get() = StringResourceProvider5(16).invoke()

/** The "delete_account_explain_how_backup_description" string: built by StringResourceProvider5 (index 18). */
val Res.string.delete_account_explain_how_backup_description: StringResource
    get() = StringResourceProvider5(18).invoke()

/** The "delete_account_explain_how_backup_subtitle" string: built by StringResourceProvider5 (index 19). */
val Res.string.delete_account_explain_how_backup_subtitle: StringResource
    get() = StringResourceProvider5(19).invoke()

/** The "delete_account_explain_how_title" string: built by StringResourceProvider5 (index 20). */
val Res.string.delete_account_explain_how_title: StringResource
    get() = StringResourceProvider5(20).invoke()

/** The "delete_account_explain_how_wallet_description" string: built by StringResourceProvider5 (index 21). */
val Res.string.delete_account_explain_how_wallet_description: StringResource
    get() = StringResourceProvider5(21).invoke()

/** The "delete_account_explain_how_wallet_subtitle" string: built by StringResourceProvider5 (index 23). */
val Res.string.delete_account_explain_how_wallet_subtitle: StringResource
    get() = StringResourceProvider5(23).invoke()

/** The "delete_account_explain_what_description" string: built by StringResourceProvider5 (index 24). */
val Res.string.delete_account_explain_what_description: StringResource
    get() = StringResourceProvider5(24).invoke()

/** The "delete_account_explain_what_title" string: built by StringResourceProvider5 (index 25). */
val Res.string.delete_account_explain_what_title: StringResource
    get() = StringResourceProvider5(25).invoke()

/** The "delete_account_screens_title" string: built by StringResourceProvider5 (index 26). */
val Res.string.delete_account_screens_title: StringResource
    get() = StringResourceProvider5(26).invoke()

/** The "developer_settings" string: built by StringResourceSupplier4 (index 15). */
val Res.string.developer_settings: StringResource
    get() = StringResourceSupplier4(15).invoke()

/** The "developer_settings_register_pns_device" string: built by StringResourceSupplier4 (index 16). */
val Res.string.developer_settings_register_pns_device: StringResource
    get() = StringResourceSupplier4(16).invoke()

/** The "help" string: built by StringResourceFactory4 (index 23). */
val Res.string.help: StringResource
    get() = StringResourceFactory4(23).invoke() as StringResource

/** The "installation_id" string: built by StringResourceFactory5 (index 14). */
val Res.string.installation_id: StringResource
    get() = StringResourceFactory5(14).invoke()

/** The "invite_friends" string: built by StringResourceFactory5 (index 28). */
val Res.string.invite_friends: StringResource
    get() = StringResourceFactory5(28).invoke()

/** The "load_test_page" string: built by StringResourceProvider7 (index 25). */
val Res.string.load_test_page: StringResource
    get() = StringResourceProvider7(25).invoke()

/** The "load_test_page_button" string: built by CallaLinDialogData (index 7). */
val Res.string.load_test_page_button: StringResource
    get() = CallaLinDialogData(7).invoke() as StringResource

/** The "load_test_page_title" string: built by CallaLinDialogData (index 19). */
val Res.string.load_test_page_title: StringResource
    get() = CallaLinDialogData(19).invoke() as StringResource

/** The "load_test_page_url_label" string: built by StringResourceSupplier6 (index 1). */
val Res.string.load_test_page_url_label: StringResource
    get() = StringResourceSupplier6(1).invoke()

/** The "local_currency" string: built by StringResourceSupplier6 (index 13). */
val Res.string.local_currency: StringResource
    get() = StringResourceSupplier6(13).invoke()

/** The "okay" string: built by CallaLinDialogData (index 15). */
val Res.string.okay: StringResource
    get() = CallaLinDialogData(15).invoke() as StringResource

/** The "settings" string: built by StringResourceLoader3 (index 15). */
val Res.string.settings: StringResource
    get() = StringResourceLoader3(15).invoke() as StringResource

/** The "sign_out" string: built by StringResourceSupplier (index 8). */
val Res.string.sign_out: StringResource
    get() = StringResourceSupplier(8).invoke()

/** The "sign_out_description" string: built by StringResourceSupplier (index 9). */
val Res.string.sign_out_description: StringResource
    get() = StringResourceSupplier(9).invoke()

/** The "sign_out_title" string: built by StringResourceSupplier (index 11). */
val Res.string.sign_out_title: StringResource
    get() = StringResourceSupplier(11).invoke()

/** The "third_party_licenses" string: built by StringResourceProvider (index 10). */
val Res.string.third_party_licenses: StringResource
    get() = StringResourceProvider(10).invoke()

/** The "unlock_to_change_phone_number" string: built by StringResourceFactory (index 4). */
val Res.string.unlock_to_change_phone_number: StringResource
    get() = StringResourceFactory(4).invoke() as StringResource

/** The "utm_data" string: built by StringResourceFactory (index 19). */
val Res.string.utm_data: StringResource
    get() = StringResourceFactory(19).invoke() as StringResource

/** The "utm_install" string: built by StringResourceFactory (index 21). */
val Res.string.utm_install: StringResource
    get() = StringResourceFactory(21).invoke() as StringResource

/** The "utm_latest" string: built by StringResourceFactory (index 22). */
val Res.string.utm_latest: StringResource
    get() = StringResourceFactory(22).invoke() as StringResource

/** The "version" string: built by StringResourceProvider2 (index 16). */
val Res.string.version: StringResource
    get() = StringResourceProvider2(16).invoke()

