/*
 * Holds defaultFont, set once when the class loads from N_2.i().
 */
package app.font;

import q0.N_2;

public abstract class FontDefaults {

    public static final q0.f_2 defaultFont;


    static {
        defaultFont = N_2.i();
    }
}
