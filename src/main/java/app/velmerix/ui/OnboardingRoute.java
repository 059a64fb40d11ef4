/*
 * A stateless singleton root configuration whose serializer is built lazily, once, from a
 * ConfigProvider. matches and isTerminal keep the RootConfig defaults. Every OnboardingRoute
 * compares equal and shares one fixed hash, so any instance works the same as INSTANCE as a key or
 * set member.
 */
package app.velmerix.ui;

@kotlinx.serialization.Serializable
public final class OnboardingRoute implements RootConfig {
    public static final OnboardingRoute INSTANCE = new OnboardingRoute();
    /**
     * PUBLICATION mode lets racing threads each compute the serializer, but all of them then see
     * the first value stored.
     */
    public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ConfigProvider(7));

    @Override
    public final boolean matches(ConfigCombination configCombination) {
        return RootConfig.super.matches(configCombination);
    }

    @Override
    public final boolean isTerminal() {
        return RootConfig.super.isTerminal();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingRoute) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 428571213;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Onboarding";
    }
}
