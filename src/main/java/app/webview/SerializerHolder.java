/*
 * Returns the shared WebComponentArgsSerializer instance on every call and creates nothing new.
 */
package app.webview;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return WebComponentArgsSerializer.instance;
    }
}
