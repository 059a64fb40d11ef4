/*
 * Action over a PhoneNumberComponent2. Type 0 opens help. Types 1 and 3 or higher check
 * registration status. Type 2 returns a RegistrationSnapshot of the current screen values instead
 * of Unit.
 */
package ui.registration;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.ReadOnlyStateFlow;
import devmode.phone.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhoneLambdaB implements Function0 {
    public final int type;
    public final PhoneNumberComponent2 store;

    public PhoneLambdaB(PhoneNumberComponent2 store, int type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        PhoneNumberComponent2 component;
        switch (this.type) {
            case 0:
                component = store;
                component.openHelp();
                return Unit.INSTANCE;
            case 1:
                component = store;
                component.checkRegistrationStatus();
                return Unit.INSTANCE;
            case 2:
                component = store;
                // Reads the current step straight from the state held behind screenFlow.
                PhoneStep value = (PhoneStep) ((MutableStateFlow) component.screenFlow.source).getValue();
                ReadOnlyStateFlow countryCodeFlow = component.countryCodeFlow;
                Country country = ((EnterPhoneNumberScreenState) ((MutableStateFlow) countryCodeFlow.source).getValue()).selectedCountry;
                Integer phoneCode;
                // phoneCode stays null when no country is selected. For example, a country whose
                // phoneCode is 44 gives Integer 44.
                if (country != null) {
                    phoneCode = Integer.valueOf(country.phoneCode);
                } else {
                    phoneCode = null;
                }
                // Takes the plain text of the national number from its annotated string, read from
                // the same flow as the country.
                String nationalNumber = ((EnterPhoneNumberScreenState) ((MutableStateFlow) countryCodeFlow.source).getValue()).nationalNumber.annotatedString.text;
                Long countdown = (Long) ((MutableStateFlow) component.resendCountdownFlow.source).getValue();
                // Bundles step, phone code, number text and resend countdown. The countdown may be
                // null if the flow holds no value.
                return new RegistrationSnapshot(value, phoneCode, nationalNumber, countdown);
            // Negative or unknown types fall here and behave like type 1.
            default:
                component = store;
                component.checkRegistrationStatus();
                return Unit.INSTANCE;
        }
    }
}
