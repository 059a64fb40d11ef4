/*
 * Holds one static d_2 built from a fixed int, OnboardingScreen.errorContent and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class FifthTierStyles {

    public static final d_2 styleOne = new d_2(-1667168949, OnboardingScreen.errorContent, false);
}
