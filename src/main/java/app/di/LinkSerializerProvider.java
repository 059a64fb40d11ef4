package app.di;

import serialization.Serializer;

public final class LinkSerializerProvider {
    /**
     * Always returns the same shared instance, never a new serializer.
     */
    public final Serializer serializer() {
        return DynamicLinkCacheSerializer.INSTANCE;
    }
}
