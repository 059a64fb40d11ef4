/*
 * Holds one static d_2 built from a fixed int, OnboardingScreen.stateContent and false.
 */
package app.onboarding;

import f0.d_2;

public abstract class FourthTierStyles {

    public static final d_2 styleOne = new d_2(287914810, OnboardingScreen.stateContent, false);
}
