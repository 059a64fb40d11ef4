package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextGroupingCompanion Class
public final class TextGroupingCompanion {
    //region Public Methods
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns the shared TextGroupingSerializer.instance; nothing is allocated here.
        return TextGroupingSerializer.instance;
    }
    //endregion
    //endregion
}
//endregion
