/*
 * Holds one more f0.d_2 constant, built at class load the same way.
 */
package app.ixvovex;

public abstract class TokenConstantsExtra {
    public static final f0.d_2 tokenFive = new f0.d_2(-499008937, ButtonLabelRenderer.SECONDARY, false);
}
