/*
 * Tag whose id is always the empty string. Because the class holds no state, copy just returns a
 * new EmptyTag. Its Companion hands out EmptyTagSerializer's serializer.
 */
package app.font;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyTag implements Tag {

    public static final EmptyTagCompanion Companion;


    static {
        EmptyTagCompanion t = new EmptyTagCompanion();
        Companion = t;
    }

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final Tag copy() {
        EmptyTag tagWithName;
        tagWithName = new EmptyTag();
        return tagWithName;
    }
}
