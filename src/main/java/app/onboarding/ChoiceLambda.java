/*
 * Composable content lambda whose shape is chosen by the constructor used. The String constructor
 * sets kind 0 and renders WalletScreens.ActionButton with the label, click handler, modifier and
 * two flags. The ItemSlot constructor sets kind 1 and renders ComposeHelpers.DialogFrame, using
 * first as a second Function0 and store as the ItemSlot. Neither constructor reads its trailing
 * int, and invoke never reads its second argument.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.Composer;
import compose.ComposerUtils;

import app.auth.WalletScreens;

import util.ComposeHelpers;

import modifier.ItemSlot;
import modifier.Modifier2;

public final class ChoiceLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Function0 second;
    public final Modifier2 store;
    public final boolean flagA;
    public final boolean flagB;

    public ChoiceLambda(String first, Function0 second, Modifier2 store, boolean flagA, boolean flagB, int i) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.store = store;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ComposerUtils.changedFlags(1);
                WalletScreens.ActionButton((String) this.first, this.second, this.store, this.flagA, this.flagB, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ComposerUtils.changedFlags(1);
                // These casts hold only because the kind 1 constructor stored a Function0 in first
                // and an ItemSlot in store.
                ComposeHelpers.DialogFrame(this.second, (Function0) this.first, this.flagA, this.flagB, (ItemSlot) this.store, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ChoiceLambda(Function0 second, Function0 first, boolean flagA, boolean flagB, ItemSlot store, int i) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.store = store;
    }
}
