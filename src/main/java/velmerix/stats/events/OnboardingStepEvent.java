/*
 * Holds an OnboardingStep and an OnboardingStepResult and is serialized through
 * OnboardingStepEventSerializer, which its Companion's serializer() also returns. The bitmask
 * constructor nulls any field whose bit is clear. equals, hashCode and toString cover both fields.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable(with = OnboardingStepEventSerializer.class)
public final class OnboardingStepEvent {
    public static final ScreenEventSerializer Companion = new ScreenEventSerializer();
    /**
     * Lazies for step and result, in that order, from EventDescriptorFactory indices 17 and 18,
     * each the companion serializer of that field's enum.
     */
    public static final Lazy[] serializers;
    public final OnboardingStep step;
    public final OnboardingStepResult result;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{
                LazyKt.lazy(mode, new EventDescriptorFactory(17)),
                LazyKt.lazy(mode, new EventDescriptorFactory(18))
        };
    }

    public OnboardingStepEvent(OnboardingStep step, OnboardingStepResult result) {
        this.step = step;
        this.result = result;
    }

    // seen: bitmask of the fields present in the serialized form
    public OnboardingStepEvent(
            int seen,
            OnboardingStep step,
            OnboardingStepResult result
    ) {
        // Bit 1 keeps step and bit 2 keeps result. seen = 3 keeps both, and seen = 0 leaves both
        // null.
        if ((seen & 1) == 0) {
            this.step = null;
        } else {
            this.step = step;
        }

        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    @Override
    public final String toString() {
        return "OnboardingStepEvent(step=" + step + ", result=" + result + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof OnboardingStepEvent)) {
            return false;
        }

        OnboardingStepEvent event = (OnboardingStepEvent) obj;

        OnboardingStep step = event.step;

        // Identity comparison suffices because both fields hold enum constants or null.
        if (this.step != step) {
            return false;
        }

        OnboardingStepResult result = event.result;

        if (this.result != result) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;

        OnboardingStep step = this.step;

        if (step != null) {
            hashCode = step.hashCode();
        }

        // The step hash is multiplied by 31 before the result hash is added: a step hashing to 2
        // and a null result give 62.
        int holder = hashCode * 31;
        hashCode = 0;

        OnboardingStepResult result = this.result;

        if (result != null) {
            hashCode = result.hashCode();
        }

        return holder + hashCode;
    }
}
