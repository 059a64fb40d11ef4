package app.prilevo;

public final class ArgsCompanion {
    /**
     * Returns the shared CallaLinShareArgsSerializer instance; none is created per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CallaLinShareArgsSerializer.INSTANCE;
    }
}
