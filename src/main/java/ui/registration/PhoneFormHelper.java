/*
 * createVerifier reads the current Activity from the composition inside a replace group and wraps
 * it in a new PhoneNumberVerifierExtra. It throws IllegalArgumentException when no Activity is
 * provided. A WhatsApp verification method is constructed once at class load.
 */
package ui.registration;

import android.app.Activity;
import devmode.phone.PhoneNumberVerifierExtra;
import mobileauth.MobileAuthVerificationMethod;
import mobileauth.MobileAuthVerificationType;
import runtime.Composer;

public abstract class PhoneFormHelper {
    // Created once when the class loads; the instance is not kept.
    static {
        new MobileAuthVerificationMethod(
                "WhatsApp",
                MobileAuthVerificationType.WHATSAPP_TOP_UP,
                null,
                6
        );
    }

    public static final PhoneNumberVerifierExtra createVerifier(
            Composer composer
    ) {
        // The group opened here is closed by composer.end(false) just before the verifier is
        // returned.
        composer.startReplaceGroup(343893924);
        Object current = composer.consume(locals.ActivityLocals.LOCAL_ACTIVITY);

        // A missing Activity local means no verifier can be built, so this fails with "Required
        // value was null." and does not return null.
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        Activity activity = (Activity) current;
        PhoneNumberVerifierExtra verifier = new PhoneNumberVerifierExtra(activity);
        composer.end(false);
        return verifier;
    }
}
