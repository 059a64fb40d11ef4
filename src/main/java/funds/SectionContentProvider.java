/*
 * Each invoke produces a new argument bundle holding the component context and a callback object
 * bound to the same FundsComponent. kind chooses the callback: a wallet terms listener, exchange
 * terms callbacks, a withdraw listener, a Runnable2 that calls onBack, or token callbacks. The two
 * values always go to ComposeUtilsKt.ofArgs with the context first and the callback second.
 */
package funds;

import app.cashback.Runnable2;
import app.flow.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import com.arkivanov.decompose.ComponentContext;

public final class SectionContentProvider implements Function0 {
    public final int kind;
    public final ComponentContext header;
    public final FundsComponent controller;

    /**
     * Here the int comes last and becomes kind, and the context is stored in the field named
     * header.
     */
    public SectionContentProvider(ComponentContext componentContext, FundsComponent fundsComponent, int i) {
        this.kind = i;
        this.header = componentContext;
        this.controller = fundsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WalletTermsListener walletTermsListener = new WalletTermsListener(this.controller);
                Object[] objArr = new Object[2];
                objArr[0] = this.header;
                objArr[1] = walletTermsListener;
                return ComposeUtilsKt.ofArgs(objArr);
            case 1:
                ExchangeTermsCallbacks exchangeTermsCallbacks = new ExchangeTermsCallbacks(this.controller);
                Object[] objArr2 = new Object[2];
                objArr2[0] = this.header;
                objArr2[1] = exchangeTermsCallbacks;
                return ComposeUtilsKt.ofArgs(objArr2);
            case 2:
                WithdrawListener withdrawListener = new WithdrawListener(this.controller);
                Object[] objArr3 = new Object[2];
                objArr3[0] = this.header;
                objArr3[1] = withdrawListener;
                return ComposeUtilsKt.ofArgs(objArr3);
            case 3:
                FundsComponent fundsComponent = this.controller;
                // The lambda captures the component, so running it later calls onBack on that same
                // component.
                Runnable2 runnable2 = () -> fundsComponent.onBack();
                Object[] objArr4 = new Object[2];
                objArr4[0] = this.header;
                objArr4[1] = runnable2;
                return ComposeUtilsKt.ofArgs(objArr4);
            // Every kind other than 0 to 3, including negative values, builds TokenCallbacks.
            default:
                TokenCallbacks tokenCallbacks = new TokenCallbacks(this.controller);
                Object[] objArr5 = new Object[2];
                objArr5[0] = this.header;
                objArr5[1] = tokenCallbacks;
                return ComposeUtilsKt.ofArgs(objArr5);
        }
    }
}
