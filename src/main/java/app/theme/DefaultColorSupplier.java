/*
 * Each invoke returns a new ColorValue wrapping ColorValue.defaultColor, and callers share this
 * one stateless instance.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

import graphics.ColorValue;

public final class DefaultColorSupplier implements Function0 {
    public static final DefaultColorSupplier instance = new DefaultColorSupplier();

    @Override
    public final Object invoke() {
        return new ColorValue(ColorValue.defaultColor);
    }
}
