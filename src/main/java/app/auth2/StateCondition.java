package app.auth2;

/** Common view of an {@link AuthTokenScreenState}'s stage shared by every state variant. */
public interface StateCondition {

    /** False only for {@link ProgressState#RUNNING}. */
    boolean isActive();
}
