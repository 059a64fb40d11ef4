/*
 * Maps each launch, onboarding, cloud-backup, recovery-phrase, phone-verification and AuthToken
 * string key to a compose StringResource. Most getters take an entry by index from one of the
 * shared string tables and call that table on each read. Each index must therefore match the
 * table's key order: a wrong index shows another key's text without any error. The four
 * verify_phone keys come from defaultOnly instead, which points straight at byte ranges of the
 * default-language strings file.
 */
package app.resources.strings

import app.resources.Res
import app.resources.ResourceFactory
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// The strings of the launch, onboarding, phone-number, recovery-phrase and AuthToken screens, each
// accessor named after its key and built by the table that holds it.

val Res.string.app_name: StringResource get() = ResourceFactory(25)() as StringResource
val Res.string.check_back_later: StringResource get() = StringResourceSupplier3(19)()
val Res.string.access_recovery_phrase: StringResource get() = StringResourceFactory3(13)()
val Res.string.sign_in_title: StringResource get() = StringResourceSupplier(2)()
val Res.string.sign_in_with: StringResource get() = StringResourceSupplier(4)()
val Res.string.failed_to_sign_in: StringResource get() = StringResourceLoader2(26)()
val Res.string.backup_found: StringResource get() = StringResourceFactory3(26)()
/**
 * Getters with a cast read tables whose invoke is not typed StringResource. If the entry is some
 * other type, the cast throws ClassCastException when the getter runs.
 */
val Res.string.welcome_back_description: StringResource get() = StringResourceLoader(18)() as StringResource
val Res.string.phone_number: StringResource get() = StringResourceSupplier7(22)()
val Res.string.date_saved: StringResource get() = StringResourceProvider5(7)()
val Res.string.restore: StringResource get() = StringResourceProvider9(7)()
val Res.string.recovery_phrase: StringResource get() = StringResourceSupplier7(13)()
val Res.string.cloud_storage_error_title: StringResource get() = StringResourceSupplier4(11)()
val Res.string.cloud_storage_full_description: StringResource get() = StringResourceLoader2(5)()
/**
 * Each _no_email variant lives in a different table from its email counterpart. For example,
 * cloud_storage_full_description is StringResourceLoader2 index 5, while this one is
 * StringResourceProvider4 index 8. Each pair's indexes have to be checked on their own.
 */
val Res.string.cloud_storage_full_description_no_email: StringResource get() = StringResourceProvider4(8)()
val Res.string.cloud_storage_full_list_1: StringResource get() = StringResourceProvider4(19)()
val Res.string.cloud_storage_full_list_2: StringResource get() = StringResourceProvider5(0)()
val Res.string.cloud_storage_full_list_other_google_account: StringResource get() = StringResourceProvider5(11)()
val Res.string.cloud_storage_no_account_description: StringResource get() = StringResourceSupplier4(25)()
val Res.string.cloud_storage_no_account_description_no_email: StringResource get() = StringResourceLoader2(6)()
val Res.string.cloud_storage_fix_suggestions_title: StringResource get() = StringResourceSupplier4(23)()
val Res.string.cloud_storage_no_account_fix_1: StringResource get() = StringResourceProvider4(1)()
val Res.string.cloud_storage_no_account_fix_2: StringResource get() = StringResourceProvider4(2)()
val Res.string.secure_wallet_title: StringResource get() = StringResourceLoader3(21)() as StringResource
val Res.string.secure_wallet_description_1: StringResource get() = StringResourceLoader3(1)() as StringResource
val Res.string.secure_wallet_description_2: StringResource get() = StringResourceLoader3(2)() as StringResource
val Res.string.secure_wallet_description_3: StringResource get() = StringResourceLoader3(3)() as StringResource
val Res.string.secure_wallet_no_auth_title: StringResource get() = StringResourceLoader3(9)() as StringResource
val Res.string.secure_wallet_no_auth_text: StringResource get() = StringResourceLoader3(7)() as StringResource
val Res.string.secure_wallet_no_auth_action: StringResource get() = StringResourceLoader3(4)() as StringResource
val Res.string.unlock_to_secure: StringResource get() = StringResourceFactory(7)() as StringResource
val Res.string.unlock: StringResource get() = StringResourceFactory(2)() as StringResource
val Res.string.phrase_screens_title: StringResource get() = StringResourceProvider8(6)()
val Res.string.phrase_introduction_description_1: StringResource get() = StringResourceProvider8(3)()
val Res.string.phrase_introduction_description_2: StringResource get() = StringResourceProvider8(4)()
val Res.string.phrase_prevent_accidental_loss: StringResource get() = StringResourceProvider8(5)()
val Res.string.phrase_confirm_reveal_button: StringResource get() = StringResourceProvider8(1)()
val Res.string.phrase_confirm_description: StringResource get() = StringResourceLoader3(6)() as StringResource
val Res.string.phrase_confirm_warning: StringResource get() = StringResourceProvider8(2)()
val Res.string.phrase_confirm_opera_will_never: StringResource get() = StringResourceProvider8(0)()
/**
 * phrase_confirm_i_understand and i_understand further down are separate keys from separate
 * tables: StringResourceSupplier6 at 28 and StringResourceFactory5 at 4.
 */
val Res.string.phrase_confirm_i_understand: StringResource get() = StringResourceSupplier6(28)()
val Res.string.enter_phone_number_screen_title: StringResource get() = StringResourceFactory4(21)() as StringResource
/**
 * This uses the same table and index as Strings.countryCodeTitle in the developer settings. Both
 * read one entry, so changing it moves both.
 */
val Res.string.country_code: StringResource get() = StringResourceProvider4(28)()
val Res.string.phone_number_label: StringResource get() = StringResourceProvider9(3)()
val Res.string.verification_method_name_sms: StringResource get() = StringResourceProvider2(0)()
val Res.string.verification_method_name_whatsapp: StringResource get() = StringResourceProvider2(2)()
val Res.string.next_seconds: StringResource get() = StringResourceProvider7(14)()
val Res.string.search_country: StringResource get() = StringResourceProvider9(28)()
val Res.string.resend_code: StringResource get() = StringResourceProvider9(4)()
val Res.string.resend_code_in: StringResource get() = StringResourceProvider9(5)()
/**
 * The notification-permission strings come from CallaLinDialogData at indexes 8 to 11. They are
 * not in key order: the title is 11 and the description is 8.
 */
val Res.string.notification_title: StringResource get() = CallaLinDialogData(11)() as StringResource
val Res.string.notification_description: StringResource get() = CallaLinDialogData(8)() as StringResource
val Res.string.notification_get_notified: StringResource get() = CallaLinDialogData(9)() as StringResource
val Res.string.notification_skip: StringResource get() = CallaLinDialogData(10)() as StringResource
val Res.string.digital_dollars_title: StringResource get() = StringResourceSupplier4(20)()
val Res.string.digital_dollars_bulletpoint1: StringResource get() = StringResourceSupplier4(17)()
val Res.string.digital_dollars_bulletpoint2: StringResource get() = StringResourceSupplier4(18)()
val Res.string.digital_dollars_bulletpoint3: StringResource get() = StringResourceSupplier4(19)()
val Res.string.i_understand: StringResource get() = StringResourceFactory5(4)()

// The code-entry screen's keys (ui/registration/PhoneNumberScreenContent.kt), which no table held: default language only.
val Res.string.verify_phone_title: StringResource get() = defaultOnly("verify_phone_title", 53619L, 42L)
/**
 * Each range starts one byte after the previous one ends. The title covers 42 bytes from 53619,
 * ending at 53661, and this entry starts at 53662. The next two keep the same spacing, so any
 * change to the file's content before these keys shifts all four offsets.
 */
val Res.string.verify_phone_description: StringResource get() = defaultOnly("verify_phone_description", 53662L, 72L)
val Res.string.verify_phone_description_highlighted: StringResource get() = defaultOnly("verify_phone_description_highlighted", 53735L, 100L)
val Res.string.verify_phone_code_hint: StringResource get() = defaultOnly("verify_phone_code_hint", 53836L, 62L)

/**
 * The empty qualifier set makes the single item apply to every locale, so no translation is
 * chosen. The id gets the "string:" prefix and the bare key goes second, the same order the string
 * tables use. The item reads size bytes from offset in the named .cvr file.
 */
private fun defaultOnly(key: String, offset: Long, size: Long) = StringResource(
    "string:$key",
    key,
    setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset, size)),
)

// The AuthToken component's messages (app/auth2): no challenge to sign, the token request failed, a rejected unlock.
val UiStrings.signFailed: StringResource get() = StringResourceProvider7(21)()
val UiStrings.authTokenRequestFailed: StringResource get() = StringResourceFactory3(3)()
/**
 * This reads the same StringResourceLoader(15) entry as Res.string.try_again, so both names show
 * one text.
 */
val UiStrings.tryAgain: StringResource get() = StringResourceLoader(15)() as StringResource
