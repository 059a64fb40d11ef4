/*
 * Singleton created in the static initializer and used as TextLayer's Companion. serializer builds
 * a new IndexedSerializer with argument 2 on every call rather than caching one.
 */
package app.font;

import app.serializers.IndexedSerializer;
import kotlinx.serialization.KSerializer;

public final class EmptySerializerHolder {

    public static final EmptySerializerHolder instance;


    static {
        EmptySerializerHolder t = new EmptySerializerHolder();
        instance = t;
    }

    public final KSerializer serializer() {
        KSerializer serializer;
        serializer = new IndexedSerializer(2);
        return serializer;
    }
}
