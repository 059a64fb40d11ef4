/*
 * Action that submits the screen state's chosen verification method, together with the captured
 * verifier, to PhoneNumberComponent2.submit. Type 0 passes false as the last argument, and any
 * other type passes true.
 */
package ui.registration;

import devmode.phone.PhoneNumberVerifierExtra;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mobileauth.MobileAuthVerificationMethod;

public final class PhoneLambdaA implements Function0 {
    public final int type;
    public final EnterPhoneNumberScreenState store;
    public final PhoneNumberComponent2 request;
    public final PhoneNumberVerifierExtra finalAuthToken;

    public PhoneLambdaA(
            EnterPhoneNumberScreenState store,
            PhoneNumberComponent2 request,
            PhoneNumberVerifierExtra finalAuthToken,
            int type
    ) {
        this.type = type;
        this.store = store;
        this.request = request;
        this.finalAuthToken = finalAuthToken;
    }

    @Override
    public final Object invoke() {
        PhoneNumberVerifierExtra verifier = finalAuthToken;
        PhoneNumberComponent2 state = request;
        EnterPhoneNumberScreenState state2 = store;
        switch (type) {
            case 0: {
                MobileAuthVerificationMethod method = state2.getChosenVerificationMethod();
                // With no method chosen, nothing is submitted and the action still completes with
                // Unit.
                if (method != null) {
                    state.submit(method, verifier, false);
                }

                return Unit.INSTANCE;
            }
            default: {
                // Same lookup as type 0. Only the boolean given to submit differs, so for example
                // type 1 calls submit(method, verifier, true).
                MobileAuthVerificationMethod method = state2.getChosenVerificationMethod();
                if (method != null) {
                    state.submit(method, verifier, true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
