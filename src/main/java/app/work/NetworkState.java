/*
 * Immutable snapshot of four network flags, with value equality over all of them, a hash over the
 * same flags, and a readable toString.
 */
package app.work;

import hashing.ComposeInserter;

public final class NetworkState {
    public final boolean isConnected;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    public final boolean isValidated;

    /**
     * Parameter order is connected, validated, metered, not-roaming, which differs from the field
     * declaration order. Callers must pass the second flag as validated and the third as metered.
     */
    public NetworkState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.isConnected = z;
        this.isValidated = z2;
        this.isMetered = z3;
        this.isNotRoaming = z4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    public final int hashCode() {
        // Folds connected, validated and metered in turn through combineHash with 31, then adds
        // not-roaming's hash. It therefore covers the same four fields that equals compares.
        return Boolean.hashCode(this.isNotRoaming) + ComposeInserter.combineHash(
                ComposeInserter.combineHash(Boolean.hashCode(this.isConnected) * 31, 31,
                        this.isValidated), 31, this.isMetered);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(')');
        return sb.toString();
    }
}
