/*
 * Shares six d_2 values, each pairing a fixed key with a content reference from
 * TooltipSlotFunction or TooltipSlotContent and false.
 */
package app.phone.ui;

import f0.d_2;

public abstract class TypographyComposableHolder {

    /**
     * Built once during class initialisation; the fields are final, so every reader sees the same
     * instances.
     */
    public static final d_2 titleStyle = new d_2(-2100674302, TooltipSlotFunction.textStyleContent, false);
    public static final d_2 bodyStyle = new d_2(825052239, TooltipSlotContent.flagContent, false);
    public static final d_2 labelStyle = new d_2(1431654173, TooltipSlotFunction.contentColorContent, false);
    public static final d_2 headlineStyle = new d_2(-1511105814, TooltipSlotContent.iconContent, false);
    public static final d_2 captionStyle = new d_2(-29165523, TooltipSlotFunction.colorContent, false);
    public static final d_2 overlineStyle = new d_2(-1367340910, TooltipSlotFunction.surfaceContent, false);
}
