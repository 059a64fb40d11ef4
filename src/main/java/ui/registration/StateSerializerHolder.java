package ui.registration;

import kotlinx.serialization.SerializationStrategy;

//region StateSerializerHolder Class
public final class StateSerializerHolder {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns whatever BackingUpSerializer.instance holds; no serializer is created here.
        return BackingUpSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
