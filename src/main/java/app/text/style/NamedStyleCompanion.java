package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region NamedStyleCompanion Class
public final class NamedStyleCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared NamedStyleSerializer.instance; nothing is allocated here.
        return NamedStyleSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
