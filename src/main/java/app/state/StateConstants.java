package app.state;

import G8.l_2;

/**
 * Five shared l_2 constants, each built from its own name string and 1. Each is a single static
 * instance, so every reference gets the same object.
 */
public abstract class StateConstants {
    public static final l_2 STATE_REGISTERED = new l_2("STATE_REG", 1);
    public static final l_2 STATE_COMPLETED =
            new l_2("STATE_COMPLETED", 1);
    public static final l_2 STATE_CANCELLED =
            new l_2("STATE_CANCELLED", 1);
    public static final l_2 NO_RESULT = new l_2("NO_RESULT", 1);
    public static final l_2 PARAM_CLAUSE = new l_2("PARAM_CLAUSE_0", 1);
}
