package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextJustifyCompanion Class
public final class TextJustifyCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextJustifySerializer.instance; nothing is allocated here.
        return TextJustifySerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
