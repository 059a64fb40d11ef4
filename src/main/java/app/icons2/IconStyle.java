/*
 * Two field-less constant instances, distinguishable only by reference identity.
 */
package app.icons2;

public final class IconStyle {

    public static final IconStyle primary = new IconStyle();
    public static final IconStyle secondary = new IconStyle();

}
