package app.velmerix.ui;

public final class RouteSerializerHolder {
    /**
     * Hands back SettingsSerializer.instance rather than building a serializer per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SettingsSerializer.instance;
    }
}
