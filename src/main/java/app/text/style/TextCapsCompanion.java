package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextCapsCompanion Class
public final class TextCapsCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextCapsSerializer.instance; nothing is allocated here.
        return TextCapsSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
