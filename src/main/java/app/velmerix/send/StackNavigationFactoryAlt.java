/*
 * Builds the ofArgs argument array for one of two stack screens of a CallaLinComponent: kind 0 the
 * confirmation, any other kind the currency picker. The holder is cast to the type its branch
 * expects, so holder and kind must agree.
 */
package app.velmerix.send;

import app.belvatra.ConfirmCallbacks;
import app.belvatra.ConfirmCallaLinArgs;
import app.flow.ComposeUtilsKt;
import funds.WithdrawActionInvoker;
import kotlin.jvm.functions.Function0;
import app.ui.screens.ScreenComponents;

public final class StackNavigationFactoryAlt implements Function0 {
    public final int kind;
    public final n3.d_2 componentContext;
    public final StackItem holder;
    public final CallaLinComponent callaLinComponent;

    /**
     * kind picks the branch; any value other than 0, negatives included, builds the currency
     * picker.
     */
    public StackNavigationFactoryAlt(n3.d_2 componentContext, StackItem stackItem, CallaLinComponent callaLinComponent, int kind) {
        this.kind = kind;
        this.componentContext = componentContext;
        this.holder = stackItem;
        this.callaLinComponent = callaLinComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a RetryContinuation holder.
                StackItem stackItem = this.holder;
                CallaLinComponent callaLinComponent = this.callaLinComponent;
                // Only the amount is passed to the confirm screen. Back pops callaLinComponent.c,
                // and receipt and learn-more come from its callbacks.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new ConfirmCallaLinArgs(((RetryContinuation) stackItem).amount), new ConfirmCallbacks(new WithdrawActionInvoker(0, callaLinComponent.c, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 11), callaLinComponent.callbacks.navigateToReceipt, new ClickHandler(callaLinComponent, 1), callaLinComponent.callbacks.navigateToLearnMore)});
            default:
                StackItem stackItem2 = this.holder;
                CallaLinComponent callaLinComponent2 = this.callaLinComponent;
                // The holder must be a CurrencyPicker; the adapter gets callaLinComponent and 0,
                // where StackNavigationFactory passes its router context and 1.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new Args(((CurrencyPicker) stackItem2).currency), new CurrencySelectionAdapter(callaLinComponent2, 0)});
        }
    }
}
