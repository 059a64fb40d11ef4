/*
 * Value object carrying an integer reason code. Equality and hash depend only on reason, and
 * toString renders it as ConstraintsNotMet(reason=N).
 */
package app.work;

import velmerix.stats.events.EventUtils;

public final class ConstraintsNotMetState extends Address2 {
    public final int reason;

    public ConstraintsNotMetState(int i) {
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMetState)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMetState) obj).reason;
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        // Appends the reason and the closing parenthesis, so a reason of 3 yields
        // ConstraintsNotMet(reason=3).
        return EventUtils.appendIntAndChar(sb, this.reason, ')');
    }
}
