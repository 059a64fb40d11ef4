/*
 * Holds one of three composables with many arguments until a Composer calls invoke. Each
 * constructor fixes kind and spreads its arguments over the generic slots first to sixth plus
 * flag. invoke casts the slots back in the same layout to draw an offer list, a wallet address
 * sheet or a token exchange row. The construction-time changed mask is forwarded with its lowest
 * bit set. A mismatch between a constructor's layout and its branch shows up as a
 * ClassCastException.
 */
package funds;

import kotlinx.collections.immutable.ImmutableList;
import currency.Token2;
import functions.ComposableFunction3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import slot.UiHelpers;
import ui.Modifier2;
import app.util.PaymentUiKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    /**
     * Kind 0 layout: the list goes in first, the ComposableFunction3 in second, the two actions in
     * third and fourth, the CashbackUi in fifth and the Function1 in sixth.
     */
    public ScreenContentLambda(ImmutableList composeCallbacks, boolean z, ComposableFunction3 composableFunction3, Function0 function0, Function0 function02, CashbackUi cashbackUi, Function1 function1, int i) {
        this.kind = 0;
        this.first = composeCallbacks;
        this.flag = z;
        this.second = composableFunction3;
        this.third = function0;
        this.fourth = function02;
        this.fifth = cashbackUi;
        this.sixth = function1;
        this.changed = i;
    }

    /**
     * Kind 1 layout: the two strings go in first and second, the three actions in third to fifth,
     * and the modifier in sixth.
     */
    public ScreenContentLambda(String str, String str2, boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier2 modifier2, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = modifier2;
        this.changed = i;
    }

    /**
     * Kind 2 layout: the tokens go in first and third, each followed by its string, the last
     * string goes in fifth and the modifier in sixth, while flag carries the boolean.
     */
    public ScreenContentLambda(Token2 token2, String str, Token2 token22, String str2, boolean z, String str3, Modifier2 modifier2, int i) {
        this.kind = 2;
        this.first = token2;
        this.second = str;
        this.third = token22;
        this.fourth = str2;
        this.flag = z;
        this.fifth = str3;
        this.sixth = modifier2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, if changed was 6, the value given to updateChangedFlags is 6 | 1 =
                // 7.
                int E = ComposerUtils.updateChangedFlags(this.changed | 1);
                CashbackUi cashbackUi = (CashbackUi) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                ImmutableList composeCallbacks = (ImmutableList) this.first;
                ComposableFunction3 composableFunction3 = (ComposableFunction3) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                OfferScreens.OfferList(composeCallbacks, this.flag, composableFunction3, function0, function02, cashbackUi, function1, composer, E);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                Modifier2 modifier2 = (Modifier2) this.sixth;
                UiHelpers.WalletAddressSheet((String) this.first, (String) this.second, this.flag, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, modifier2, composer2, E2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 is read with the kind 2 layout.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                String str = (String) this.fifth;
                Modifier2 modifier22 = (Modifier2) this.sixth;
                PaymentUiKt.TokenExchangeRow((Token2) this.first, (String) this.second, (Token2) this.third, (String) this.fourth, this.flag, str, modifier22, composer3, E3);
                return Unit.INSTANCE;
        }
    }
}
