/*
 * Holds one static d_2 built from a fixed int, ScreenLambda's loader and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class SixthTierStyles {

    public static final d_2 styleOne = new d_2(-1746506931, ScreenLambda.INSTANCE.getLoader(), false);
}
