package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextStyleCompanion Class
public final class TextStyleCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextStyleSerializer.instance; nothing is allocated here.
        return TextStyleSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
