/*
 * Callback pair for a screen, with a primary and a secondary handler.
 */
package app.onboarding;

public interface ScreenCallbacks {

    void onPrimary();

    void onSecondary();
}
