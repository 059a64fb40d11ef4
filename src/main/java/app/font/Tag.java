/*
 * Copyable tag with an id, serialized through IndexedSerializer; its Companion is
 * TagCompanion.instance.
 */
package app.font;

import app.serializers.IndexedSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = IndexedSerializer.class)
public interface Tag {
    String getId();

    TagCompanion Companion = TagCompanion.instance;

    Tag copy();

}
