/*
 * Shared defaults: a shape and a text style from J, a width of 280, and an animation taken from
 * Y0.G_2.
 */
package app.ui2;

public abstract class DefaultsConfig {
    public static final J.i0_2 defaultShape = J.i0_2.g;
    public static final J.j0_2 defaultTextStyle = J.j0_2.f;
    public static final float defaultWidth = 280;
    public static final Y0.F_2 defaultAnimation = Y0.G_2.a;
}
