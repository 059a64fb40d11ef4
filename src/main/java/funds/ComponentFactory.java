/*
 * Builds the child component for one navigation route. invoke() switches on kind and casts the
 * shared StateWrapper to the matching Route type. It then reads or rebuilds that route's
 * arguments, wraps the needed FundsComponent methods in callback objects, and returns the result
 * of ComposeUtilsKt.ofArgs called with context, arguments and callbacks. All three fields are
 * final and only invoke() reads them, so one factory always builds the same kind of child.
 */
package funds;

import app.actions.ActionInvoker;
import app.cashback.AddCashArgs;
import app.cashback.Args;
import app.velmerix.ui.SlotCallbacks;
import app.discover.SwitchCallback;
import app.flow.ComposeUtilsKt;
import app.ramping.ClientCallback;
import app.ramping.DispatchingModuleLambda;
import app.ui.screen.ExchangeArgs;
import app.ui.screen.SendArgs;
import app.ui.screen.SendCallbacks;
import app.ui.screen.SwapCallbacks;
import app.ui.screen.WithdrawDetailsArgs;
import app.ui.screens.ScreenComponents;
import kotlin.jvm.functions.Function0;
import com.arkivanov.decompose.ComponentContext;
import web3.Web3ComponentCallbacks;
import withdraw.WithdrawTokenArgs;

public final class ComponentFactory implements Function0 {

    // Selects which child component is built for the current route.
    public final int kind;

    /**
     * Passed unchanged as the first argument of every ofArgs call in invoke().
     */
    public final ComponentContext componentContext;

    /**
     * Source of the callbacks: its methods are wrapped by name, and its childStack is handed to
     * every WithdrawActionInvoker that pops the stack.
     */
    public final FundsComponent fundsComponent;

    /**
     * Must be the Route subtype that kind expects, or the cast in invoke() throws
     * ClassCastException. Kind 6 never casts it and only passes it on to SwitchCallback.
     */
    public final StateWrapper stateWrapper;

    /**
     * Takes kind explicitly, so the caller must pair it with a matching route, for example kind 1
     * with a Route.ChoosePocketByExchange.
     */
    public ComponentFactory(ComponentContext componentContext, StateWrapper stateWrapper, FundsComponent fundsComponent, int kind) {
        this.kind = kind;
        this.componentContext = componentContext;
        this.stateWrapper = stateWrapper;
        this.fundsComponent = fundsComponent;
    }

    /**
     * Fixes kind at 6, the branch that builds SlotCallbacks and passes no route arguments. Here
     * fundsComponent comes before stateWrapper, the reverse of the other constructor.
     */
    public ComponentFactory(ComponentContext componentContext, FundsComponent fundsComponent, StateWrapper stateWrapper) {
        this.kind = 6;
        this.componentContext = componentContext;
        this.fundsComponent = fundsComponent;
        this.stateWrapper = stateWrapper;
    }

    /**
     * Creates fresh callback and argument objects on every call. Kinds 0 to 12 have their own
     * branch; any other value, negative ones included, falls to the default branch.
     */
    @Override
    public final Object invoke() {
        ComponentContext componentContext = this.componentContext;
        StateWrapper stateWrapper = this.stateWrapper;
        FundsComponent fundsComponent = this.fundsComponent;
        switch (this.kind) {
            case 0:
                // Passes the Main route's stored args as they are. The callbacks cover popping the
                // child stack, back, history and error details, plus a DispatchingModuleLambda
                // built with 5 and a DeleteBlock created with the route and 0.
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.Main) stateWrapper).args, new Web3ComponentCallbacks(new WithdrawActionInvoker(0, fundsComponent.childStack, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 0), new ActionInvoker(0, fundsComponent, FundsComponent.class, "onBack", "onBack()V", 0, 3), new ActionInvoker(0, fundsComponent, FundsComponent.class, "onNavigateToHistory", "onNavigateToHistory()V", 0, 4), new ClientCallback(1, fundsComponent, FundsComponent.class, "onErrorDetailsClick", "onErrorDetailsClick(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 2), new DispatchingModuleLambda(5), new DeleteBlock(fundsComponent, stateWrapper, 0)));
            case 1:
                // Only the exchange is taken from the route and wrapped in new ExchangeArgs. Swap
                // selection is bound to FundsComponent.onSwap, which takes two token arguments.
                return ComposeUtilsKt.ofArgs(componentContext, new ExchangeArgs(((Route.ChoosePocketByExchange) stateWrapper).exchange), new SwapCallbacks(new ChildFactoryFunction(2, fundsComponent, FundsComponent.class, "onSwap", "onSwap(Lcom/opera/velmerix/model/money/Currency$Token;Lcom/opera/velmerix/model/money/Currency$Token;)V", 0, 0), new DeleteBlock(fundsComponent, stateWrapper, 2), new WithdrawActionInvoker(0, fundsComponent.childStack, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 1)));
            case 2:
                WithdrawDetailsArgs.Companion companion = WithdrawDetailsArgs.Companion;
                Route.Details details = (Route.Details) stateWrapper;
                // Rebuilds WithdrawDetailsArgs from the route's token and exchange;
                // WithdrawActionHandler receives only the component.
                return ComposeUtilsKt.ofArgs(componentContext, new WithdrawDetailsArgs(details.token, details.exchange), new app.ui.screen.WithdrawCallbacks(new WithdrawActionInvoker(0, fundsComponent.childStack, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 2), new WithdrawActionHandler(fundsComponent, 0)));
            case 3:
                SendArgs.Companion companion2 = SendArgs.Companion;
                Route.ConfirmState confirmState = (Route.ConfirmState) stateWrapper;
                // SendArgs copies token, exchange and fee from the confirm route, in that order.
                // The callbacks add onLearnMoreClick and error details next to pop and a
                // DeleteBlock created with 1.
                return ComposeUtilsKt.ofArgs(componentContext, new SendArgs(confirmState.token, confirmState.exchange, confirmState.fee), new SendCallbacks(new WithdrawActionInvoker(0, fundsComponent.childStack, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 3), new ActionInvoker(0, fundsComponent, FundsComponent.class, "onLearnMoreClick", "onLearnMoreClick()V", 0, 5), new ClientCallback(1, fundsComponent, FundsComponent.class, "onErrorDetailsClick", "onErrorDetailsClick(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 3), new DeleteBlock(fundsComponent, stateWrapper, 1)));
            case 4:
                Args.Companion argsCompanion = Args.Companion;
                Args args = ((Route.SelectionWrapper) stateWrapper).args;
                // Copies items and label into new Args; PaymentSheetCallbacks gets both the route
                // and the component.
                return ComposeUtilsKt.ofArgs(componentContext, new Args(args.items, args.label), new PaymentSheetCallbacks(stateWrapper, fundsComponent));
            case 5:
                // Passes the route's stored args unchanged; EstimateTransactionUseCase receives
                // the route and the component.
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.AmountSelection) stateWrapper).args, new EstimateTransactionUseCase(stateWrapper, fundsComponent));
            case 6:
                // The only branch without route arguments: ofArgs gets just the context and a
                // SlotCallbacks holding pop and a SwitchCallback created with 2, the component and
                // the route.
                return ComposeUtilsKt.ofArgs(componentContext, new SlotCallbacks(new WithdrawActionInvoker(0, fundsComponent.childStack, ScreenComponents.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 4), new SwitchCallback(2, fundsComponent, stateWrapper)));
            case 7:
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.OfferSelection) stateWrapper).args, new WithdrawCallbacks(fundsComponent));
            case 8:
                // Here the callbacks come before the route's args in the ofArgs call, the reverse
                // of the other branches.
                return ComposeUtilsKt.ofArgs(componentContext, new WithdrawCallbacks2(stateWrapper, fundsComponent), ((Route.WithdrawCash) stateWrapper).args);
            case 9:
                WithdrawTokenArgs.Companion companion3 = WithdrawTokenArgs.Companion;
                WithdrawTokenArgs withdrawTokenArgs = ((Route.PaymentMethodSelection3) stateWrapper).args;
                // Rebuilds WithdrawTokenArgs from the route's token and label.
                return ComposeUtilsKt.ofArgs(componentContext, new WithdrawTokenArgs(withdrawTokenArgs.token, withdrawTokenArgs.label), new PaymentMethodCallbacks(stateWrapper, fundsComponent));
            case 10:
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.AmountSelection2) stateWrapper).args, new NavigationArgs(stateWrapper, fundsComponent));
            case 11:
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.OfferSelection3) stateWrapper).args, new OfferCallbacks(fundsComponent));
            case 12:
                AddCashArgs.Companion companion4 = AddCashArgs.Companion;
                AddCashArgs addCashArgs = ((Route.AddCash) stateWrapper).args;
                // AddCashArgs takes label before items, the reverse of the Args built in kind 4.
                return ComposeUtilsKt.ofArgs(componentContext, new AddCashArgs(addCashArgs.label, addCashArgs.items), new ConfigEventHandler(stateWrapper, fundsComponent));
            default:
                // Reached for every kind above 12 or below 0. A route that is not Route.Confirm2
                // throws ClassCastException here.
                return ComposeUtilsKt.ofArgs(componentContext, ((Route.Confirm2) stateWrapper).args, new WalletTermsRequester(fundsComponent));
        }
    }
}
