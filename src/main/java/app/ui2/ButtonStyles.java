/*
 * Creates three public f0.d_2 constants at class initialization. primaryStyle and secondaryStyle
 * wrap ComposableSingletonLambda indices 0 and 1, while tertiaryStyle wraps BackupStatus.INSTANCE
 * instead.
 */
package app.ui2;

public abstract class ButtonStyles {
    public static final f0.d_2 primaryStyle;
    public static final f0.d_2 secondaryStyle;
    public static final f0.d_2 tertiaryStyle;

    static {
        new f0.d_2(1726568717, ComposableSingletonLambda.Lambda3, false);
        primaryStyle = new f0.d_2(-1453409321, ComposableSingletonLambda.Lambda0, false);
        new f0.d_2(1561275270, ComposableSingletonLambda.Lambda2, false);
        secondaryStyle = new f0.d_2(1455517863, ComposableSingletonLambda.Lambda1, false);
        tertiaryStyle = new f0.d_2(849549313, BackupStatus.INSTANCE, false);
    }
}
