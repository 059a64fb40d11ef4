/*
 * Reads a Context and an AppConfiguration through composer.l, then reads a stored value with
 * composer.I. When that value equals ComposerEmpty.EMPTY, it builds a BiometricAuthenticator from
 * the context and config.isRelease(), passes it to composer.f0 and returns it. Otherwise it casts
 * the stored value and returns it.
 */
package app.auth2;

import android.content.Context;

import app.velmerix.ui.DataHandler;
import app.inject.AppConfiguration;
import app.logging.BaseLogger;
import X.o_2;
import runtime.ComposerEmpty;

/**
 * Compose accessor that remembers one {@link BiometricAuthenticator} for the
 * composition, built from the current {@link Context} and app configuration.
 */
public abstract class AuthenticatorProvider {

    public static final BaseLogger logger = BaseLogger.DEFAULT.withTag("AndroidAuthenticator");

    public static final BiometricAuthenticator rememberAuthenticator(o_2 composer) {
        composer.U(-1579762850);

        Context context = (Context) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        AppConfiguration config = (AppConfiguration)
                composer.l(DataHandler.LocalAppConfiguration);

        composer.U(1849434622);
        Object remembered = composer.I();
        // Only an EMPTY read builds a new instance, so later changes to the context or release
        // flag do not replace an authenticator already returned here.
        if (remembered == ComposerEmpty.EMPTY) {
            BiometricAuthenticator auth = new BiometricAuthenticator(
                    context,
                    config.isRelease());
            composer.f0(auth);
            remembered = auth;
        }
        BiometricAuthenticator authenticator = (BiometricAuthenticator) remembered;
        composer.q(false);
        composer.q(false);
        return authenticator;
    }
}
