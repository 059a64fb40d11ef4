/*
 * Holds one shared static f0.d_2 built from a fixed number, ContentLambda.item and false.
 */
package app.cashback;

public abstract class DefaultKeys {
    public static final f0.d_2 defaultKey = new f0.d_2(-996195430, ContentLambda.item, false);
}
