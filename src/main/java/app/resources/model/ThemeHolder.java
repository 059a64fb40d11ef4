package app.resources.model;

import Od.B_2;

import X.V0_2;

import M8.y_2;

/**
 * Two shared static instances, created once when the class loads: a B_2, and a V0_2 built from a
 * y_2 with 16.
 */
public abstract class ThemeHolder {
    public static final B_2 instance = new B_2();
    public static final V0_2 cache;

    static {
        y_2 cacheStrategy = new y_2(16);
        cache = new V0_2(cacheStrategy);
    }
}
