/*
 * Serializer accessor for RegisterPhoneNumber2 that returns the shared
 * RegisterPhoneNumberSerializer.INSTANCE.
 */
package app.onboarding;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link RegisterPhoneNumber2}.
 */
public final class Companion {

    public final KSerializer serializer() {
        return RegisterPhoneNumberSerializer.INSTANCE;
    }
}
