/*
 * Routes many one-argument callbacks through a single function class. The integer kind picks a
 * branch, which casts the bound receiver and the argument to the types it expects and calls into
 * the wallet-setup, field-formatting, messaging, phone-registration, country-picker or root
 * components. Branches that produce a value return it, and the rest return Unit. A kind paired
 * with the wrong receiver or argument type fails with ClassCastException at the cast. The
 * phone-number edit branches clear the component error after updating state, so a new edit hides
 * an earlier message.
 */
package app.onboarding

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.velmerix.ui.DefaultRootComponent
import app.accounts.Account
import app.auth.VerificationMethod
import devmode.phone.Country
import events.EventArgs
import app.format.FieldAccessor
import app.format.FieldPredicate
import app.format.NamedIntFieldFormat
import app.format.values.FieldValue
import app.lifecycle.scopeOf
import app.messages.Message
import app.messages.MessageForwarder
import app.navigation.NavigationRequest
import app.operations.OperationCancelled
import app.operations.OperationError
import app.operations.OperationFailed
import app.phone.CountryPickerComponent
import app.phone.PhoneAction
import app.phone.RegisterPhoneNumberComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every constructor argument except kind goes straight to the base class; kind alone decides which
 * branch invoke takes.
 */
class ReferenceInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (receiver as OnboardingErrorHost).showError(p1 as EventArgs)
            1 -> {
                val account = p1 as Account
                val component = receiver as WalletSetupComponent
                // A read-only account fails this require with IllegalArgumentException before any
                // work is launched.
                require(!account.isReadOnly)
                // Wallet preparation is launched on every call, even while a registration is
                // already running; only the registration below is guarded.
                scopeOf(component).launch { component.prepareWallet() }
                require(!account.isReadOnly)
                // Only one registration may run at a time
                if (component.registrationJob == null) {
                    // The loading state is published before the job starts, so the UI shows it at
                    // once.
                    component.state.value = WalletSetupLoading
                    val job = scopeOf(component).launch { component.registerAccount(account) }
                    // The handler clears the field whether the job completes, fails or is
                    // cancelled, which lets the next call start a new registration.
                    job.invokeOnCompletion { component.registrationJob = null }
                    component.registrationJob = job
                }
            }
            2 -> {
                val error = p1 as OperationError
                val component = receiver as WalletSetupComponent
                // A cancellation is ignored without a message, OperationFailed shows its reason,
                // and any other OperationError subtype throws NoWhenBranchMatchedException.
                if (error !is OperationCancelled) {
                    if (error !is OperationFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    component.showFailure(error.reason)
                }
            }
            3 -> (receiver as WalletSetupComponent).onAction(p1 as WalletSetupAction)
            4 -> (receiver as WalletSetupComponent).showError(p1 as EventArgs)
            5 -> return (receiver as FieldAccessor).getNotNull(p1) as FieldValue?
            6 -> {
                val format = receiver as NamedIntFieldFormat
                val field = format.field
                val value = (field.accessor.getNotNull(p1) as Number).toInt()
                // The stored number is offset by the field minimum to index the name list: with
                // minValue 1 and value 3 the lookup reads index 2. An index outside the list
                // yields the explanatory string instead of throwing.
                return format.values.getOrNull(value - field.minValue)
                    ?: "The value $value of ${field.name} does not have a corresponding string representation"
            }
            7 -> return (receiver as FieldAccessor).property.get(p1)
            8 -> return (receiver as FieldPredicate).test(p1)
            // This predicate accepts every input.
            9 -> return true
            // Kinds 10 and 11 behave identically.
            10, 11 -> return (receiver as FieldAccessor).getNotNull(p1) as Int?
            12 -> return (receiver as MessageForwarder).target.handle(p1 as Message)
            13 -> {
                val method = p1 as VerificationMethod
                val component = receiver as RegisterPhoneNumberComponent
                component.state.update { it.copy(verificationMethod = method) }
            }
            14 -> {
                val countryCode = p1 as TextFieldValue
                val component = receiver as RegisterPhoneNumberComponent
                val length = countryCode.text.length
                val state = component.state
                val annotatedString = countryCode.annotatedString
                // Five or more characters with a loaded country table are treated as a whole
                // number typed into the code field and split. Example: "44207" tries "4420", then
                // "442", then "44"; if "44" is known, the code becomes "44" and "207" goes in
                // front of the existing national number.
                if (length >= 5 && component.countries.isNotEmpty()) {
                    // Find the longest known dialling prefix (4 down to 2 characters);
                    // the remaining digits move to the national number
                    var prefix = annotatedString.text
                    var i = 4
                    var country: Country? = null
                    var text: String
                    while (true) {
                        text = annotatedString.text
                        if (i < 2) {
                            break
                        }
                        prefix = text.take(i)
                        country = component.countries[prefix]
                        if (country != null) {
                            break
                        }
                        i--
                    }
                    // If no prefix of length 4, 3 or 2 matches, the loop ends with prefix still
                    // holding the first two characters and country null, so the split still
                    // happens but countryDetected is false.
                    val value = state.value
                    val nationalNumber = text.drop(prefix.length) + value.nationalNumber.text
                    state.value = value.copy(
                        country = country,
                        countryCode = countryCode.copy(text = prefix),
                        nationalNumber = TextFieldValue(nationalNumber, TextRange(nationalNumber.length, nationalNumber.length)),
                        countryDetected = country != null
                    )
                } else {
                    // Shorter input is looked up whole; an unknown code leaves country null but
                    // keeps the typed text.
                    state.value = state.value.copy(
                        country = component.countries[annotatedString.text],
                        countryCode = countryCode
                    )
                }
                component.setError(null)
            }
            15 -> {
                val nationalNumber = p1 as TextFieldValue
                val component = receiver as RegisterPhoneNumberComponent
                val state = component.state
                state.value = state.value.copy(nationalNumber = nationalNumber)
                component.setError(null)
            }
            16 -> (receiver as RegisterPhoneNumberComponent).showError(p1 as EventArgs)
            // Unlike the other phone branches, this one returns the handler's result.
            17 -> return (receiver as RegisterPhoneNumberComponent).handleAction(p1 as PhoneAction)
            18 -> {
                val newQuery = p1 as TextFieldValue
                (receiver as CountryPickerComponent).query.value = newQuery
            }
            19 -> (receiver as CountryPickerComponent).selectCountry(p1 as Country)
            20 -> {
                val code = p1 as String
                val component = receiver as RegisterPhoneNumberComponent
                component.updateSmsCode(code)
                component.setError(null)
            }
            21 -> (receiver as RegisterPhoneNumberComponent).showError(p1 as EventArgs)
            // Six kinds share the root error handler, and every kind not listed, including any
            // above 27, reaches the else branch and is treated as a navigation request.
            22, 23, 24, 25, 26, 27 -> (receiver as DefaultRootComponent).handleError(p1 as EventArgs)
            else -> return (receiver as DefaultRootComponent).handleNavigation(p1 as NavigationRequest)
        }
        // Branches that compute no value end here, since the function type must return something.
        return Unit
    }
}
