/*
 * Serializable singleton that marks the enter-number screen. Every instance is equal to every
 * other and shares one constant hash code. toString returns the fixed name. Its serializer comes
 * from a lazy value built by ComposeValueFactory(10).
 */
package ui.registration;

import app.resources.strings.ComposeValueFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class EnterPhoneNumber2 implements PhoneScreen {
    public static final EnterPhoneNumber2 INSTANCE = new EnterPhoneNumber2();
    public static final Object serializerLazy;

    static {
        // In PUBLICATION mode the factory may run on several threads at once. Only the first value
        // produced is stored and returned from then on.
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new ComposeValueFactory(10)
        );
    }


    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }


    @Override
    public final boolean equals(Object other) {
        // Any EnterPhoneNumber2 counts as equal, whichever instance it is, which matches the
        // constant hashCode below.
        if (this == other) {
            return true;
        } else if (!(other instanceof EnterPhoneNumber2)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        return -215382767;
    }


    @Override
    public final java.lang.String toString() {
        return "EnterPhoneNumber";
    }
}
