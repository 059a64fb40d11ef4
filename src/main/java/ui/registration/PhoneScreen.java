/*
 * Serializable marker type for phone screens; its Companion points to the shared BackupResult
 * instance.
 */
package ui.registration;

import kotlinx.serialization.Serializable;

@Serializable
public interface PhoneScreen {
    BackupResult Companion = BackupResult.INSTANCE;
}
