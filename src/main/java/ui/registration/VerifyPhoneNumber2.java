/*
 * Serializable singleton that marks the verify-number screen. Every instance is equal to every
 * other, the hash code is a fixed constant, and toString returns the fixed name. Its serializer
 * comes from a lazy value built by ComposeValueFactory(11).
 */
package ui.registration;

import app.resources.strings.ComposeValueFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class VerifyPhoneNumber2 implements PhoneScreen {
    public static final VerifyPhoneNumber2 INSTANCE = new VerifyPhoneNumber2();
    public static final Object serializerLazy;

    static {
        // PUBLICATION mode lets concurrent callers run the factory more than once, but only the
        // first produced serializer is kept and returned.
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new ComposeValueFactory(11)
        );
    }


    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final java.lang.String toString() {
        return "VerifyPhoneNumber";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type, so every VerifyPhoneNumber2 equals INSTANCE, consistent
        // with the constant hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyPhoneNumber2)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        return -695092820;
    }
}
