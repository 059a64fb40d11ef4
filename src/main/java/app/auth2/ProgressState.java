package app.auth2;

/**
 * Stage with three shared instances told apart by {@link #kind}; every kind
 * reports {@link #isActive()} as false only for {@link #RUNNING}.
 */
public final class ProgressState implements StateCondition {

    public static final ProgressState STARTED  = new ProgressState(0);
    public static final ProgressState RUNNING = new ProgressState(1);
    public static final ProgressState FINISHED  = new ProgressState(2);
    public final int kind;

    /**
     * The constructor is public. A new instance with kind 1 is not RUNNING, so it reports active.
     */
    public ProgressState(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isActive() {
        // All three branches run the same test. Only the shared RUNNING instance reports false.
        switch (kind) {
        case 0:
            return !equals(RUNNING);
        case 1:
            return !equals(RUNNING);
        default:
            return !equals(RUNNING);
        }
    }
}
