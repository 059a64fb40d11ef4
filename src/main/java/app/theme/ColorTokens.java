/*
 * Declares seventy-two color values as static long constants. Each is computed once, during class
 * initialization, by passing a numeric literal to ColorConversion.fromLong or fromInt. Fields are
 * named only by number, so code picks a color by field name, and nothing in the code groups the
 * colors by role. Several literals repeat, so different fields hold equal values. Editing one
 * field leaves its twins unchanged, and a change meant for all of them has to be made in each.
 */
package app.theme;

import graphics.ColorConversion;

public abstract class ColorTokens {

    /**
     * Every literal passed to fromLong is greater than Integer.MAX_VALUE, which is why each needs
     * the L suffix and the long overload. The four fromInt calls take literals that fit in an int.
     */
    public static final long paletteColor01 = ColorConversion.fromLong(4278687071L);
    /**
     * The same literal, 4294967295L, also appears in paletteColor06, 10, 14, 18, 36, 38, 41, 50,
     * 55 and 57, eleven fields in all.
     */
    public static final long paletteColor02 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor03 = ColorConversion.fromLong(4291030750L);
    public static final long paletteColor04 = ColorConversion.fromLong(4278211122L);
    /**
     * Same literal as paletteColor42 and paletteColor54.
     */
    public static final long paletteColor05 = ColorConversion.fromLong(4280953908L);
    public static final long paletteColor06 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor07 = ColorConversion.fromLong(4293652469L);
    public static final long paletteColor08 = ColorConversion.fromLong(4282927958L);
    public static final long paletteColor09 = ColorConversion.fromLong(4281773735L);
    public static final long paletteColor10 = ColorConversion.fromLong(4294967295L);
    /**
     * Same literal as paletteColor48.
     */
    public static final long paletteColor11 = ColorConversion.fromLong(4289784036L);
    /**
     * Same literal as paletteColor47.
     */
    public static final long paletteColor12 = ColorConversion.fromLong(4279913545L);
    public static final long paletteColor13 = ColorConversion.fromLong(4292294484L);
    public static final long paletteColor14 = ColorConversion.fromLong(4294967295L);
    /**
     * Same literal as paletteColor52.
     */
    public static final long paletteColor15 = ColorConversion.fromLong(4294297551L);
    public static final long paletteColor16 = ColorConversion.fromLong(4284617762L);
    /**
     * One of four fields built with fromInt, along with paletteColor28, paletteColor53 and
     * paletteColor64.
     */
    public static final long paletteColor17 = ColorConversion.fromInt(858929735);
    public static final long paletteColor18 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor19 = ColorConversion.fromLong(4280559144L);
    public static final long paletteColor20 = ColorConversion.fromLong(4294113020L);
    public static final long paletteColor21 = ColorConversion.fromLong(4280558889L);
    public static final long paletteColor22 = ColorConversion.fromLong(4292665316L);
    public static final long paletteColor23 = ColorConversion.fromLong(2569085997L);
    public static final long paletteColor24 = ColorConversion.fromLong(4281284402L);
    /**
     * Same literal as paletteColor31.
     */
    public static final long paletteColor25 = ColorConversion.fromLong(4293126373L);
    public static final long paletteColor26 = ColorConversion.fromLong(4284011941L);
    /**
     * Same literal as paletteColor63.
     */
    public static final long paletteColor27 = ColorConversion.fromLong(4278218051L);
    public static final long paletteColor28 = ColorConversion.fromInt(422722119);
    /**
     * Same literal as paletteColor65.
     */
    public static final long paletteColor29 = ColorConversion.fromLong(4279374884L);
    public static final long paletteColor30 = ColorConversion.fromLong(4294243828L);
    public static final long paletteColor31 = ColorConversion.fromLong(4293126373L);
    public static final long paletteColor32 = ColorConversion.fromLong(4294113021L);
    public static final long paletteColor33 = ColorConversion.fromLong(4293784055L);
    public static final long paletteColor34 = ColorConversion.fromLong(4293389298L);
    public static final long paletteColor35 = ColorConversion.fromLong(4294507519L);
    public static final long paletteColor36 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor37 = ColorConversion.fromLong(4279609456L);
    public static final long paletteColor38 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor39 = ColorConversion.fromLong(4280769095L);
    public static final long paletteColor40 = ColorConversion.fromLong(4291815904L);
    public static final long paletteColor41 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor42 = ColorConversion.fromLong(4280953908L);
    /**
     * Same literal as paletteColor71.
     */
    public static final long paletteColor43 = ColorConversion.fromLong(4281940810L);
    public static final long paletteColor44 = ColorConversion.fromLong(4292007399L);
    public static final long paletteColor45 = ColorConversion.fromLong(4284927173L);
    public static final long paletteColor46 = ColorConversion.fromLong(4279051813L);
    public static final long paletteColor47 = ColorConversion.fromLong(4279913545L);
    public static final long paletteColor48 = ColorConversion.fromLong(4289784036L);
    public static final long paletteColor49 = ColorConversion.fromLong(4294912076L);
    public static final long paletteColor50 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor51 = ColorConversion.fromLong(4285410103L);
    public static final long paletteColor52 = ColorConversion.fromLong(4294297551L);
    public static final long paletteColor53 = ColorConversion.fromInt(1068413376);
    public static final long paletteColor54 = ColorConversion.fromLong(4280953908L);
    public static final long paletteColor55 = ColorConversion.fromLong(4294967295L);
    public static final long paletteColor56 = ColorConversion.fromLong(4283454308L);
    public static final long paletteColor57 = ColorConversion.fromLong(4294967295L);
    /**
     * Same literal as paletteColor61. The fields are set in declaration order, so each value is
     * ready before any later field's initializer runs.
     */
    public static final long paletteColor58 = ColorConversion.fromLong(4280165152L);
    public static final long paletteColor59 = ColorConversion.fromLong(2799099135L);
    public static final long paletteColor60 = ColorConversion.fromLong(4291350731L);
    public static final long paletteColor61 = ColorConversion.fromLong(4280165152L);
    public static final long paletteColor62 = ColorConversion.fromLong(4278471729L);
    public static final long paletteColor63 = ColorConversion.fromLong(4278218051L);
    public static final long paletteColor64 = ColorConversion.fromInt(648982976);
    public static final long paletteColor65 = ColorConversion.fromLong(4279374884L);
    public static final long paletteColor66 = ColorConversion.fromLong(4279111695L);
    public static final long paletteColor67 = ColorConversion.fromLong(4279704601L);
    public static final long paletteColor68 = ColorConversion.fromLong(4282664535L);
    public static final long paletteColor69 = ColorConversion.fromLong(4283190881L);
    public static final long paletteColor70 = ColorConversion.fromLong(4283848814L);
    public static final long paletteColor71 = ColorConversion.fromLong(4281940810L);
    public static final long paletteColor72 = ColorConversion.fromLong(4281546050L);
}
