/*
 * Wraps a BackupComponent so it can be passed wherever a Component is expected.
 */
package app.settings3

import ui.registration.BackupComponent

internal class ComponentHolder(val component: BackupComponent) : Component
