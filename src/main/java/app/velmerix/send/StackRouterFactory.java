/*
 * Builds the ofArgs argument array for a CallaLinComponent screen from the component alone, with
 * no stack item, so neither branch performs a cast. The confirmation array has two elements,
 * context and callbacks, while the amount-input array has three.
 */
package app.velmerix.send;

import app.belvatra.ConfirmCallaLinCallbacks;
import app.composition.SwitchingTask;
import app.dispatch.SwitchLambda;
import app.flow.ComposeUtilsKt;
import funds.WithdrawActionInvoker;
import kotlin.jvm.functions.Function0;
import app.ui.screens.ScreenComponents;

/**
 * Kind 0 builds the cash-link confirmation callbacks, with back from
 * callaLinComponent.callbacks.onBack. Every other kind builds the amount-input arguments.
 */
public final class StackRouterFactory implements Function0 {
    public final int kind;
    public final n3.d_2 componentContext;
    public final CallaLinComponent callaLinComponent;

    public StackRouterFactory(n3.d_2 componentContext, CallaLinComponent callaLinComponent, int kind) {
        this.kind = kind;
        this.componentContext = componentContext;
        this.callaLinComponent = callaLinComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CallaLinComponent callaLinComponent = this.callaLinComponent;
                // Back is taken straight from callbacks.onBack rather than popping
                // callaLinComponent.c, and the second callback is a SwitchingTask on the same
                // component with 20.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new ConfirmCallaLinCallbacks(callaLinComponent.callbacks.onBack, new SwitchingTask(callaLinComponent, 20))});
            default:
                // SwitchLambda (with 13) and ClickHandler (with 0) are both bound to this same
                // component.
                CallaLinComponent callaLinComponent2 = this.callaLinComponent;
                // ActionUrl is built with null here. Back pops callaLinComponent.c, and the next
                // and fallback screens come from its callbacks.
                return ComposeUtilsKt.ofArgs(new Object[]{this.componentContext, new ActionUrl(null), new ActionParams(new SwitchLambda(callaLinComponent2, 13), new ClickHandler(callaLinComponent2, 0), new WithdrawActionInvoker(0, callaLinComponent2.c, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 12), callaLinComponent2.callbacks.nextScreen, callaLinComponent2.callbacks.fallbackScreen)});
        }
    }
}
