/*
 * Three static d_2 values, each built from a fixed int, an OnboardingScreen reference and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class ThirdTierStyles {

    public static final d_2 styleOne = new d_2(-439685764, OnboardingScreen.loadingScreen, false);
    public static final d_2 styleTwo = new d_2(322195547, OnboardingScreen.notificationPrompt, false);
    public static final d_2 styleThree = new d_2(381344121, OnboardingScreen.textButton, false);
}
