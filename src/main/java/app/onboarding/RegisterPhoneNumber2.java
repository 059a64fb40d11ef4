/*
 * Wallet state carrying a single boolean, reached for serialization through the static Companion.
 * Equality and hashing use only that flag, and toString prints it under the name
 * RegisterPhoneNumber.
 */
package app.onboarding;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable wallet state that records whether a backup was restored.
 */
@Serializable
public final class RegisterPhoneNumber2 implements WalletState {

    public static final Companion Companion = new Companion();
    public final boolean isBackupRestored;

    public RegisterPhoneNumber2(boolean isBackupRestored) {
        this.isBackupRestored = isBackupRestored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterPhoneNumber2)) return false;
        RegisterPhoneNumber2 that = (RegisterPhoneNumber2) other;
        return this.isBackupRestored == that.isBackupRestored;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(this.isBackupRestored);
    }

    @Override
    public final String toString() {
        return "RegisterPhoneNumber(isBackupRestored=" + this.isBackupRestored + ")";
    }

    // Used by the generated serializer; bit 1 of seen0 marks the field as present.
    public RegisterPhoneNumber2(int seen0, boolean isBackupRestored) {
        // A clear bit stops construction with a missing-field exception instead of defaulting the
        // flag. seen0 = 0 throws; seen0 = 1 keeps the decoded value.
        if ((1 & seen0) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, RegisterPhoneNumberSerializer.INSTANCE.getDescriptor());
        }
        this.isBackupRestored = isBackupRestored;
    }
}
