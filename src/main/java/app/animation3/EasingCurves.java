/*
 * Holds a fixed set of CubicBezier easing curves as public static constants, so every caller
 * shares the same instances. LINEAR is built in its field initialiser. The other four are assigned
 * in the static block, which runs once during class initialisation, before any of these fields can
 * be read.
 */
package app.animation3;

import easing.CubicBezier;

/**
 * Abstract and with only static members, so it cannot be instantiated directly and is used only
 * through its constants.
 */
public abstract class EasingCurves {
    public static final CubicBezier LINEAR = new CubicBezier(0.0f, 0.0f, 1.0f, 1.0f);
    /**
     * Declared final without an initialiser, so Java requires the static block to assign it
     * exactly once.
     */
    public static final CubicBezier LINEAR_OUT_SLOW_IN;
    public static final CubicBezier EASE_IN_OUT;
    public static final CubicBezier EASE_IN_OUT_SOFT;
    public static final CubicBezier EASE_IN_OUT_BACK_STRONG;

    static {
        new CubicBezier(0.0f, 0.0f, 0.6f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.4f, 1.0f);
        LINEAR_OUT_SLOW_IN = new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.0f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
        EASE_IN_OUT = new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 0.4f, 1.0f);
        EASE_IN_OUT_SOFT = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.6f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.6f, 0.0f, 0.6f, 1.0f);
        new CubicBezier(0.6f, 0.0f, 0.4f, 1.0f);
        new CubicBezier(0.6f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.6f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.8f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(0.8f, 0.0f, 0.6f, 1.0f);
        new CubicBezier(0.8f, 0.0f, 0.4f, 1.0f);
        new CubicBezier(0.8f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.8f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(1.0f, 0.0f, 1.0f, 1.0f);
        new CubicBezier(1.0f, 0.0f, 0.6f, 1.0f);
        new CubicBezier(1.0f, 0.0f, 0.4f, 1.0f);
        new CubicBezier(1.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(1.0f, 0.0f, 0.0f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 0.4f, 1.4f);
        // Its last argument, 1.8, is the only value above 1.0 among all the arguments of the five
        // kept curves.
        EASE_IN_OUT_BACK_STRONG = new CubicBezier(0.4f, 0.0f, 0.2f, 1.8f);
    }
}
