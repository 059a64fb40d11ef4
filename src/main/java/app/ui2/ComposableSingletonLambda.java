/*
 * Supplies 29 shared Function2 instances, indices 0 through 28, that the style holders in this
 * package wrap in f0.d_2 constants. invoke casts its first argument to X.o_2 and its second to
 * Number. When the low two bits of that number equal 2 and composer.y() returns true, it calls
 * composer.O(). It returns Unit.INSTANCE in every case. The index only selects a switch branch,
 * and every branch, including the default, has the same body, so no instance behaves differently
 * from another.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold nothing but their index, so the shared constants below can be handed to any style
 * holder without allocating per call.
 */
public final class ComposableSingletonLambda implements Function2 {
    /**
     * Lambda0 through Lambda28 are created in order when the class initializes, and each
     * constant's index equals the number in its name; for example, Lambda17 has index 17.
     */
    public static final ComposableSingletonLambda Lambda0 = new ComposableSingletonLambda(0);
    public static final ComposableSingletonLambda Lambda1 = new ComposableSingletonLambda(1);
    public static final ComposableSingletonLambda Lambda2 = new ComposableSingletonLambda(2);
    public static final ComposableSingletonLambda Lambda3 = new ComposableSingletonLambda(3);
    public static final ComposableSingletonLambda Lambda4 = new ComposableSingletonLambda(4);
    public static final ComposableSingletonLambda Lambda5 = new ComposableSingletonLambda(5);
    public static final ComposableSingletonLambda Lambda6 = new ComposableSingletonLambda(6);
    public static final ComposableSingletonLambda Lambda7 = new ComposableSingletonLambda(7);
    public static final ComposableSingletonLambda Lambda8 = new ComposableSingletonLambda(8);
    public static final ComposableSingletonLambda Lambda9 = new ComposableSingletonLambda(9);
    public static final ComposableSingletonLambda Lambda10 = new ComposableSingletonLambda(10);
    public static final ComposableSingletonLambda Lambda11 = new ComposableSingletonLambda(11);
    public static final ComposableSingletonLambda Lambda12 = new ComposableSingletonLambda(12);
    public static final ComposableSingletonLambda Lambda13 = new ComposableSingletonLambda(13);
    public static final ComposableSingletonLambda Lambda14 = new ComposableSingletonLambda(14);
    public static final ComposableSingletonLambda Lambda15 = new ComposableSingletonLambda(15);
    public static final ComposableSingletonLambda Lambda16 = new ComposableSingletonLambda(16);
    public static final ComposableSingletonLambda Lambda17 = new ComposableSingletonLambda(17);
    public static final ComposableSingletonLambda Lambda18 = new ComposableSingletonLambda(18);
    public static final ComposableSingletonLambda Lambda19 = new ComposableSingletonLambda(19);
    public static final ComposableSingletonLambda Lambda20 = new ComposableSingletonLambda(20);
    public static final ComposableSingletonLambda Lambda21 = new ComposableSingletonLambda(21);
    public static final ComposableSingletonLambda Lambda22 = new ComposableSingletonLambda(22);
    public static final ComposableSingletonLambda Lambda23 = new ComposableSingletonLambda(23);
    public static final ComposableSingletonLambda Lambda24 = new ComposableSingletonLambda(24);
    public static final ComposableSingletonLambda Lambda25 = new ComposableSingletonLambda(25);
    public static final ComposableSingletonLambda Lambda26 = new ComposableSingletonLambda(26);
    public static final ComposableSingletonLambda Lambda27 = new ComposableSingletonLambda(27);
    public static final ComposableSingletonLambda Lambda28 = new ComposableSingletonLambda(28);
    /**
     * Chooses the switch branch in invoke. Values 0 to 27 have their own case, while 28 or any
     * other value, including negatives, reaches the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so new ComposableSingletonLambda(40) is valid and
     * behaves exactly like Lambda28.
     */
    public ComposableSingletonLambda(int index) {
        this.index = index;
    }

    // Every variant is an empty composable body that only skips when nothing changed.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // All branches are identical, so a new index needs no new case: the default body already
        // matches the rest.
        switch (this.index) {
            // Backs ButtonStyles.primaryStyle. This body is the template every other case repeats
            // word for word, so changing it here alone would make index 0 differ from all the
            // rest.
            case 0: {
                // Throws ClassCastException if the first argument is not an X.o_2. The cast runs
                // before the bit test, so even a skipped call needs a valid first argument.
                X.o_2 composer = (X.o_2) p0;
                // The second argument must be a non-null Number, or the cast throws
                // ClassCastException or NullPointerException. Only the low two bits count: 2 or 6
                // give 2 and go on to call composer.y(), while 0, 1, 3 or 7 stop there because &&
                // ends at the first false test. composer.O() runs only when both tests pass.
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                // Unit.INSTANCE is returned on both paths, whether or not composer.O() ran.
                return Unit.INSTANCE;
            }
            // Backs ButtonStyles.secondaryStyle.
            case 1: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.labelStyle.
            case 4: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.iconStyle.
            case 5: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.hiddenStyle.
            case 6: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.dotStyle.
            case 9: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.outlineStyle.
            case 10: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs ButtonStyleDefaults.fillStyle.
            case 13: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs IconStyles.leadingStyle.
            case 14: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs TextStyles.smallStyle.
            case 16: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs TextStyles.largeStyle.
            case 17: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs IconColorStyles.outlinedStyle.
            case 19: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs IconColorStyles.textPrimaryStyle.
            case 20: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs IconColorStyles.tonalStyle.
            case 23: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Backs IconColorStyles.filledStyle.
            case 25: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            // Lambda28, which ShapeStyles.chipStyle wraps, lands here because there is no case 28.
            // Any index outside 0 to 27 lands here as well and gets the same body.
            default: {
                X.o_2 composer = (X.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
