package app.prilevo;

public final class ArgsCompanion {
    /**
     * Returns the shared CallaLinShareArgsSerializer instance; none is created per call.
     */
    public final cd.a_2 serializer() {
        return CallaLinShareArgsSerializer.INSTANCE;
    }
}
