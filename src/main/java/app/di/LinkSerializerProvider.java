/*
 * Supplies the shared DynamicLinkCacheSerializer instance to callers that ask for a KSerializer.
 */
package app.di;

import kotlinx.serialization.KSerializer;

public final class LinkSerializerProvider {
    public final KSerializer serializer() {
        return DynamicLinkCacheSerializer.INSTANCE;
    }
}
