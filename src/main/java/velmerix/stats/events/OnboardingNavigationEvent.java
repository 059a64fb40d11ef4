/*
 * Holds two OnboardingStep values, to and from, and is serialized through
 * OnboardingNavigationEventSerializer. The plain constructor stores both steps, and the bitmask
 * constructor nulls any step whose bit is clear. equals, hashCode and toString depend on both
 * fields.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable(with = OnboardingNavigationEventSerializer.class)
public final class OnboardingNavigationEvent {
    public static final OnboardingNavigationEventCompanion Companion = new OnboardingNavigationEventCompanion();
    /**
     * One PUBLICATION-mode lazy per field in declaration order, to then from, both resolving
     * through EventDescriptorFactory to OnboardingStep's companion serializer. Concurrent first
     * reads may each run the factory, but only one result is kept.
     */
    public static final Lazy[] serializers;
    public final OnboardingStep to;
    public final OnboardingStep from;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{
                LazyKt.lazy(mode, new EventDescriptorFactory(14)),
                LazyKt.lazy(mode, new EventDescriptorFactory(15))
        };
    }

    public OnboardingNavigationEvent(OnboardingStep to, OnboardingStep from) {
        this.to = to;
        this.from = from;
    }

    // seen: bitmask of the fields present in the serialized form
    public OnboardingNavigationEvent(
            int seen,
            OnboardingStep to,
            OnboardingStep from
    ) {
        // Bit 1 keeps to and bit 2 keeps from. For example, seen = 2 yields to = null and from as
        // passed, whatever the to argument was.
        if ((seen & 1) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }

        if ((seen & 2) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
    }

    @Override
    public final String toString() {
        return "OnboardingNavigationEvent(to=" + to + ", from=" + from + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof OnboardingNavigationEvent)) {
            return false;
        }

        OnboardingNavigationEvent event = (OnboardingNavigationEvent) obj;
        OnboardingStep currentTo = event.to;

        // Steps are compared with !=, which for enum constants matches equality, and two nulls
        // count as equal.
        if (this.to != currentTo) {
            return false;
        }

        OnboardingStep currentFrom = event.from;

        if (from != currentFrom) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // Traced through, the result is 31 * hash(to) + hash(from), with null counted as 0. For to
        // = null and a from hashing to 5, it is 5.
        int result = hashCode * 31;

        if (to != null) {
            hashCode = to.hashCode();
        }

        result = result + hashCode;
        hashCode = result * 31;

        if (from != null) {
            hashCode += from.hashCode();
        }

        return hashCode;
    }
}
