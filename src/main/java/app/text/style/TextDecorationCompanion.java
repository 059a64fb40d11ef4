package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextDecorationCompanion Class
public final class TextDecorationCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextDecorationSerializer.instance; nothing is allocated here.
        return TextDecorationSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
