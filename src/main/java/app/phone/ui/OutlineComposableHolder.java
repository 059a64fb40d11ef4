/*
 * Shares one d_2 built from TooltipSlotFunction.shapeContent, a fixed key and false.
 */
package app.phone.ui;

import f0.d_2;

public abstract class OutlineComposableHolder {

    public static final d_2 outlineSlot = new d_2(99947887, TooltipSlotFunction.shapeContent, false);
}
