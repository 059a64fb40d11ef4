/*
 * Implements a() with an empty body, so notifying it has no effect.
 */
package app.onboarding;

/**
 * No-op implementation.
 */
public final class NoOpListener implements X.E_2 {

    @Override
    public final void a() {}
}
