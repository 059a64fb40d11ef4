/*
 * Shares one d_2 built from TooltipSlotContent.buttonContent, a fixed key and false.
 */
package app.phone.ui;

import f0.d_2;

public abstract class ColorComposableHolder {

    public static final d_2 colorSlot = new d_2(461210256, TooltipSlotContent.buttonContent, false);
}
