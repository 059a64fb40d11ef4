/*
 * Two static d_2 values, each pairing a fixed int with a content reference and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class FirstTierStyles {

    public static final d_2 styleOne = new d_2(349334899, ScreenLambda.INSTANCE.getContent(), false);
    public static final d_2 styleTwo = new d_2(1878882931, OnboardingScreen.restoreAccountScreen, false);
}
