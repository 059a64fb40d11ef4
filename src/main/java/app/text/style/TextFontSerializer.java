package app.text.style;

import kotlinx.serialization.SerializationStrategy;

//region TextFontSerializer Class
public final class TextFontSerializer {
    //region serializer
    public final SerializationStrategy serializer() {
        // Returns TextFontSerializerObject.instance directly; nothing is allocated here.
        return TextFontSerializerObject.instance;
    }
    //endregion
}
//endregion
