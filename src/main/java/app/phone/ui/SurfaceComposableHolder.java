/*
 * Shares two d_2 values, one built from TooltipSlotContent.fallbackContent and one from
 * badgeContent, each with its own key.
 */
package app.phone.ui;

import f0.d_2;

public abstract class SurfaceComposableHolder {

    public static final d_2 surfaceContent = new d_2(-530632122, TooltipSlotContent.fallbackContent, false);
    public static final d_2 surfaceOverlay = new d_2(-459748658, TooltipSlotContent.badgeContent, false);
}
