/*
 * Companion accessor whose serializer() always returns the BackupConfigSerializer singleton.
 */
package app.settings3;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return BackupConfigSerializer.INSTANCE;
    }
}
