/*
 * Holds three static d_2 values, each built from a fixed int, a content reference and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class SecondTierStyles {

    public static final d_2 styleOne = new d_2(-1054635351, ScreenLambda.INSTANCE.getPreview(), false);
    public static final d_2 styleTwo = new d_2(-704557616, OnboardingScreen.secondaryButton, false);
    public static final d_2 styleThree = new d_2(19095412, OnboardingScreen.contentPage, false);
}
