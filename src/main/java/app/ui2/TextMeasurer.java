/*
 * Lays out sampleText using the stored style, density and font family resolver, with an empty list
 * and constraints from g1.b_2.b. It returns the rounded-up width and height of the result packed
 * into one long. measureSize reads only those three fields.
 */
package app.ui2;

public final class TextMeasurer {
    public static final String sampleText = kotlin.text.v_2.p(10, "H");
    public g1.m_2 layoutDirection;
    public g1.c_2 density;
    public X0.e fontFamilyResolver;
    public T0.X_2 style;
    public Object text;
    public long measuredSize;

    /**
     * The packed result puts the width in the high 32 bits. For example, width 13 and height 18
     * give 13 × 2^32 + 18 = 55834574866. Masking the height with 0xffffffffL stops a negative int
     * from filling the high half.
     */
    public final long measureSize() {
        T0.X_2 style = this.style;
        kotlin.collections.I_2 emptyList = kotlin.collections.I_2.a;
        g1.c_2 density = this.density;
        X0.e fontFamilyResolver = this.fontFamilyResolver;
        long constraints = g1.b_2.b(0, 0, 15);
        T0.a_2 result = T0.u_2.a(sampleText, style, constraints, density, fontFamilyResolver, emptyList, 1, 3, 64);
        // Each dimension is rounded up with ceil before Math.round, so a layout of 12.2 by 18.0
        // gives 13 and 18.
        int width = Math.round((float) Math.ceil(result.a.a()));
        int height = Math.round((float) Math.ceil(result.b()));
        // Packs the width into the high 32 bits and the height into the low 32 bits.
        return (long) width << 32 | height & 0xffffffffL;
    }
}
