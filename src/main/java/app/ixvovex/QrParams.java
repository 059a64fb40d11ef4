/*
 * Binds a QR text, a size, content and two int words into a two-argument function. The function
 * calls AppHelpers.QrCodeImage with the composer from its first argument. Every kind makes the
 * same call.
 */
package app.ixvovex;

import app.util5.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrParams implements Function2 {
    public final int kind;
    public final String text;
    public final float size;
    public final j0.p_2 content;
    public final int modifier;
    public final int flags;

    public QrParams(String str, float f, j0.p_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.size = f;
        this.content = modifier;
        this.modifier = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int i = this.kind;
        X.o_2 composer = (X.o_2) obj;
        switch (i) {
            case 0:
                // The int field named modifier has its lowest bit turned on before X.b_2.E, so 0
                // becomes 1. flags is passed through unchanged.
                changed = X.b_2.E(this.modifier | 1);
                AppHelpers.QrCodeImage(this.text, this.size, this.content, composer, changed, this.flags);
                return Unit.a;
            default:
                changed = X.b_2.E(this.modifier | 1);
                AppHelpers.QrCodeImage(this.text, this.size, this.content, composer, changed, this.flags);
                return Unit.a;
        }
    }
}
