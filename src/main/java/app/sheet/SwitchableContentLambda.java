/*
 * Composable lambda with two forms chosen by constructor. Kind 0 draws SeparatorLine for an
 * ItemSlot. Kind 1 draws ResendCodeButton with a Function0 callback. Both pass the captured size.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifiers.ItemSlot;

import widgets.AppHelpers;
import app.concurrent.ScreenHelpers;

import runtime.Composer;
import runtime.ComposerUtils;

public final class SwitchableContentLambda implements Function2 {

    public final int kind;
    public final Object content;
    public final long size;

    /**
     * The int argument is ignored in both constructors; kind depends only on which constructor is
     * used.
     */
    public SwitchableContentLambda(ItemSlot content, long size, int i) {
        this.kind = 0;
        this.content = content;
        this.size = size;
    }

    public SwitchableContentLambda(int i, long size, Function0 content) {
        this.kind = 1;
        this.size = size;
        this.content = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int flags = ComposerUtils.updateChangedFlags(7);
                AppHelpers.SeparatorLine((ItemSlot) this.content, this.size, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                // ResendCodeButton takes flags first, then size and composer, with the callback
                // last; this differs from SeparatorLine's order.
                ScreenHelpers.ResendCodeButton((int) ComposerUtils.updateChangedFlags(1), this.size, (Composer) composer,
                        (Function0) this.content);
                return Unit.INSTANCE;
        }
    }
}
