/*
 * Shares one d_2 built from TooltipSlotContent.flagIconContent, a fixed key and false.
 */
package app.phone.ui;

import f0.d_2;

public abstract class ShapeComposableHolder {

    public static final d_2 shapeSlot = new d_2(-891711021, TooltipSlotContent.flagIconContent, false);
}
