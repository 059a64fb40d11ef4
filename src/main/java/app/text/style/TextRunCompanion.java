package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextRunCompanion Class
public final class TextRunCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextRunSerializer.instance; nothing is allocated here.
        return TextRunSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
