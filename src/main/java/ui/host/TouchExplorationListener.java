/*
 * On any touch-exploration change, re-reads the enabled accessibility services into the owner's
 * enabledServices.
 */
package ui.host;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final BackupService owner;
    public TouchExplorationListener(BackupService owner) {
        this.owner = owner;
    }

    public final void onTouchExplorationStateChanged(boolean z) {
        // z is not read, so the list is refreshed whether exploration turned on or off; -1
        // requests services of every feedback type.
        owner.enabledServices =
                owner.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
