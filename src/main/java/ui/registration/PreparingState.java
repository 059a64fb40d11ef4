package ui.registration;

import app.resources.strings.ComposeValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import mobileauth.MobileAuthVerificationMethod;

//region PreparingState Class
@Serializable
public final class PreparingState implements PhoneStep {
    //region Public Methods
    //region getVerificationMethod
    @Override
    public final MobileAuthVerificationMethod getVerificationMethod() {
        // The preparing step carries no verification method, so callers must handle a null result.
        return null;
    }
    //endregion

    //region equals
    @Override
    public final boolean equals(Object obj) {
        // Every PreparingState is equal to every other, matching the constant hashCode.
        return this == obj || obj instanceof PreparingState;
    }
    //endregion

    //region hashCode
    @Override
    public final int hashCode() {
        return 1375853613;
    }
    //endregion

    //region isUserInputBlocked
    @Override
    public final boolean isUserInputBlocked() {
        // This step always blocks input, unlike InitialState.
        return true;
    }
    //endregion

    //region toString
    @Override
    public final String toString() {
        return "Preparing";
    }
    //endregion
    //endregion

    //region Companion Object
    public static final PreparingState INSTANCE = new PreparingState();
    /**
     * The serializer is built on the first call to serializer(), not when the class loads.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ComposeValueFactory(14)
    );

    public final SerializationStrategy serializer() {
        return (SerializationStrategy) ((Lazy) serializerLazy).getValue();
    }
    //endregion
}
//endregion
