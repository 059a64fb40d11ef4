/*
 * Shares one d_2 built from TooltipSlotContent.labelContent, a fixed key and false.
 */
package app.phone.ui;

import f0.d_2;

public abstract class ElevationComposableHolder {

    public static final d_2 elevationSlot = new d_2(103174977, TooltipSlotContent.labelContent, false);
}
