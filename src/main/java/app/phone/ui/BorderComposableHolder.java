package app.phone.ui;

import f0.d_2;

public abstract class BorderComposableHolder {

    /**
     * Static and final, so it is built once at class load and then shared.
     */
    public static final d_2 borderSlot = new d_2(1581716915, TooltipSlotFunction.borderContent, false);
}
