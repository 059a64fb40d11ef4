/*
 * Builds, on demand, the argument array for one of five stack screens chosen by kind, each passed
 * through ComposeUtilsKt.ofArgs. Every array starts with componentContext, then a screen-specific
 * argument taken from component after a cast, then callbacks wired to context.
 */
package app.velmerix.send;

import app.dispatch.SwitchLambda;
import app.flow.ComposeUtilsKt;
import funds.WithdrawActionInvoker;
import kotlin.jvm.functions.Function0;
import app.ui.screens.ScreenComponents;

public final class StackNavigationFactory implements Function0 {
    public final int kind;
    public final n3.d_2 componentContext;
    public final ComponentHolder component;
    public final RouterContext context;

    public StackNavigationFactory(n3.d_2 componentContext, ComponentHolder component, RouterContext context, int kind) {
        this.kind = kind;
        this.componentContext = componentContext;
        this.component = component;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a CurrencySelection component, and the adapter is built with
                // context and 1.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new Args(((CurrencySelection) this.component).currency), new CurrencySelectionAdapter(this.context, 1)});
            case 1:
                ComponentHolder componentHolder = this.component;
                // Kind 1 needs a ConfirmPaymentConfig; back pops context.c through
                // ScreenComponents.pop, and ActionCallback gets the same component with 0.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new ConfirmPaymentArgs(((ConfirmPaymentConfig) componentHolder).amount, ((ConfirmPaymentConfig) componentHolder).recipient), new ConfirmPaymentCallbacks(new WithdrawActionInvoker(0, this.context.c, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 13), this.context.b.onLearnMoreClick, this.context.b.onErrorDetailsClick, new ActionCallback(this.context, componentHolder, 0))});
            case 2:
                EndReceipt endReceipt = (EndReceipt) this.component;
                // Kind 2 passes the EndReceipt's own args object through rather than building a
                // new one.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, endReceipt.args, new DismissCallback(this.context)});
            case 3:
                ComponentHolder componentHolder2 = this.component;
                // Kind 3 needs a PaymentStatus and passes its hash, and ActionCallback here gets
                // 1.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new PaymentStatusArgs(((PaymentStatus) componentHolder2).hash), new Callbacks2(this.context.b.onNavigateToHomeTab, new ActionCallback(this.context, componentHolder2, 1))});
            default:
                // Every kind other than 0 to 3 lands here, so component must be an AmountInput2 or
                // the cast throws ClassCastException.
                AmountInput2 amountInput2 = (AmountInput2) this.component;
                RouterContext routerContext = this.context;
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new ActionUrl(amountInput2.recipient), new ActionParams(new SwitchLambda(routerContext, 14), new RouterCallback(routerContext, 0), new WithdrawActionInvoker(0, routerContext.c, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 15), routerContext.b.onSuggestCombinePockets, routerContext.b.onAddCashClick)});
        }
    }
}
