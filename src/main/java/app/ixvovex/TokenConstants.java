/*
 * Holds four f0.d_2 constants created once at class load. Each one pairs a fixed int with a
 * renderer constant and false.
 */
package app.ixvovex;

public abstract class TokenConstants {
    public static final f0.d_2 tokenOne = new f0.d_2(-1488601461, ContentRenderer.TRAILING, false);
    public static final f0.d_2 tokenTwo = new f0.d_2(-1485112490, ButtonLabelRenderer.PRIMARY, false);
    public static final f0.d_2 tokenThree = new f0.d_2(-1354600455, ContentRenderer.LEADING, false);
    public static final f0.d_2 tokenFour = new f0.d_2(1531591632, ButtonLabelRenderer.OUTLINED, false);
}
