package ui.registration;

import app.resources.strings.ComposeValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import mobileauth.MobileAuthVerificationMethod;

//region InitialState Class
@Serializable
public final class InitialState implements PhoneStep {
    //region Public Methods
    //region getVerificationMethod
    @Override
    public final MobileAuthVerificationMethod getVerificationMethod() {
        // The initial step carries no verification method, so callers must handle a null result.
        return null;
    }
    //endregion

    //region equals
    @Override
    public final boolean equals(Object obj) {
        // Every InitialState is equal to every other, which keeps equals consistent with the
        // constant hashCode.
        return this == obj || obj instanceof InitialState;
    }
    //endregion

    //region hashCode
    @Override
    public final int hashCode() {
        return 6694317;
    }
    //endregion

    //region isUserInputBlocked
    @Override
    public final boolean isUserInputBlocked() {
        // The initial step never blocks input, unlike PreparingState.
        return false;
    }
    //endregion

    //region toString
    @Override
    public final String toString() {
        return "Initial";
    }
    //endregion
    //endregion

    //region Companion Object
    public static final InitialState INSTANCE = new InitialState();
    /**
     * The serializer is built on the first call to serializer(), not when the class loads.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ComposeValueFactory(13)
    );

    public final SerializationStrategy serializer() {
        return (SerializationStrategy) ((Lazy) serializerLazy).getValue();
    }
    //endregion
}
//endregion
