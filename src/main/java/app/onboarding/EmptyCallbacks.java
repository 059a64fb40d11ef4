/*
 * Implements a() with an empty body, so calling it does nothing.
 */
package app.onboarding;

/**
 * No-op implementation.
 */
public final class EmptyCallbacks implements d2.e {

    @Override
    public final void a() {}
}
