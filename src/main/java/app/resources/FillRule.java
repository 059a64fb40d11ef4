package app.resources;

import kotlinx.serialization.Serializable;

import velmerix.stats.events.EventUtils;

/**
 * Unlike its byte-backed siblings, type is a full int, so values beyond byte range stay distinct.
 */
@Serializable
public final class FillRule {
    public static final FillRuleCompanion Companion = new FillRuleCompanion();
    public final int type;

    public FillRule(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FillRule) && this.type == ((FillRule) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return EventUtils.appendIntAndString(new StringBuilder("FillRule(type="), this.type, ")");
    }
}
