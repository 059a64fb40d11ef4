package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The phone registration flow's strings: the Next button, an invalid number, a failed verification. */
object VerificationStrings {
    /** next */
    val next: StringResource by lazy { StringResourceProvider7(12)() }

    /** invalid_phone_number */
    val invalidPhoneNumber: StringResource by lazy { StringResourceFactory5(27)() }

    /** verify_phone_number_failed */
    val verificationFailed: StringResource by lazy { StringResourceProvider2(9)() }
}
