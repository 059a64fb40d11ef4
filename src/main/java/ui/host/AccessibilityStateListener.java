/*
 * Keeps the owner's enabledServices in step with accessibility being on or off. When it is
 * enabled, the list is refreshed from the AccessibilityManager; when it is disabled, an empty list
 * is stored.
 */
package ui.host;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final BackupService owner;
    public AccessibilityStateListener(BackupService owner) {
        this.owner = owner;
    }

    public final void onAccessibilityStateChanged(boolean z) {
        List enabledAccessibilityServiceList;
        if (z) {
            // -1 sets every feedback-type bit, so services of all feedback types are listed.
            enabledAccessibilityServiceList = owner.accessibilityManager.getEnabledAccessibilityServiceList(-1);
        } else {
            enabledAccessibilityServiceList = EmptyList.INSTANCE;
        }
        owner.enabledServices = enabledAccessibilityServiceList;
    }
}
