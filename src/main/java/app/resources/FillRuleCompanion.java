package app.resources;

import kotlinx.serialization.KSerializer;

public final class FillRuleCompanion {
    public FillRuleCompanion() {
    }

    /**
     * Serves FillRule.Companion; always returns the one FillRuleSerializer instance.
     */
    public final KSerializer serializer() {
        return FillRuleSerializer.INSTANCE;
    }
}
