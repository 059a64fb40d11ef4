/*
 * Singleton companion for Tag. serializer returns a new IndexedSerializer with argument 1 on each
 * call, unlike the holders that return a stored field.
 */
package app.font;

import app.serializers.IndexedSerializer;
import kotlinx.serialization.KSerializer;

public final class TagCompanion {

    public static final TagCompanion instance;


    static {
        TagCompanion t = new TagCompanion();

        instance = t;
    }

    public final KSerializer serializer() {

        return new IndexedSerializer(1);
    }
}
