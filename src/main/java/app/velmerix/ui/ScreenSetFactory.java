/*
 * A lazy factory for screens that need only the component context and one callbacks object tied to
 * the root navigator. invoke switches on kind and builds that object in one of three ways: from
 * references to DefaultRootComponent methods, from ScreenAction or CallbackDispatcher instances
 * with numeric selectors, or from a simple holder of the navigator. It then hands the object and
 * the context to a helper, sometimes packed in a two-element array and sometimes as separate
 * arguments. Each branch allocates new callback objects on every call, and the navigator reference
 * is shared by all of them.
 */
package app.velmerix.ui;

import app.cashback.AddCashCallbacks;
import app.auth2.AuthCallbacks;
import home.ActionInvoker;
import kotlin.jvm.functions.Function0;
import app.velmerix.send.Mapper;
import app.onboarding.CompletionListener;
import app.onboarding.ReferenceInvoker;
import transfers.TransferCallbacks;
import funds.WithdrawActionInvoker;

public final class ScreenSetFactory implements Function0 {
    public final int kind;
    public final n3.d_2 dependencies;
    public final DefaultRootComponent navigator;

    public ScreenSetFactory(n3.d_2 componentContext, DefaultRootComponent defaultRootComponent, int i) {
        this.kind = i;
        this.dependencies = componentContext;
        this.navigator = defaultRootComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Declared outside the switch because kind 1 and the default branch both fill it.
        Object[] objArr;
        switch (this.kind) {
            case 0:
                Object[] objArr1 = new Object[2];
                // Kind 0 wraps the navigator in a NotificationHandler and sends it with the
                // context as a two-element array.
                NotificationHandler notificationHandler = new NotificationHandler(this.navigator);
                objArr1[0] = this.dependencies;
                objArr1[1] = notificationHandler;
                return Cb.i_2.I(objArr1);
            case 1:
                // Kind 1 pairs a navigateToErrorDetails reference with ScreenAction 12 inside
                // AuthCallbacks.
                ReferenceInvoker referenceInvoker = new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 24);
                ScreenAction screenAction = new ScreenAction(this.navigator, 12);
                objArr = new Object[2];
                objArr[0] = this.dependencies;
                objArr[1] = new AuthCallbacks(referenceInvoker, screenAction);
                return Cb.i_2.I(objArr);
            case 2:
                ReferenceInvoker referenceInvoker2 = new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 25);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this.navigator, 1);
                // Kind 2 builds TransferCallbacks from error details, CallbackDispatcher 1 and
                // ScreenActions 5 and 6, and passes them as separate arguments rather than in an
                // array.
                return Cb.i_2.I(this.dependencies, new TransferCallbacks(referenceInvoker2, callbackDispatcher, new ScreenAction(this.navigator, 5), new ScreenAction(this.navigator, 6)));
            case 3:
                Object[] objArr2 = new Object[2];
                // Kind 3 uses a CompletionListener bound to the navigator with selector 1.
                CompletionListener completionListener = new CompletionListener(this.navigator, 1);
                objArr2[0] = this.dependencies;
                objArr2[1] = completionListener;
                return Cb.i_2.I(objArr2);
            case 4:
                Object[] objArr3 = new Object[2];
                // Kind 4 uses NavigationCloseListener, whose goBack sends the root to the home
                // screen.
                NavigationCloseListener navigationCloseListener = new NavigationCloseListener(this.navigator);
                objArr3[0] = this.dependencies;
                objArr3[1] = navigationCloseListener;
                return Cb.i_2.I(objArr3);
            case 5:
                Object[] objArr4 = new Object[2];
                // Kind 5 passes the navigator only inside a BackNavigatorHolder.
                BackNavigatorHolder backNavigatorHolder = new BackNavigatorHolder(this.navigator);
                objArr4[0] = this.dependencies;
                objArr4[1] = backNavigatorHolder;
                return Cb.i_2.I(objArr4);
            case 6:
                ActionInvoker actionInvoker = new ActionInvoker(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 27);
                ReferenceInvoker referenceInvoker3 = new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 22);
                ActionInvoker actionInvoker2 = new ActionInvoker(0, this.navigator, DefaultRootComponent.class, "navigateToFaq", "navigateToFaq()V", 0, 28);
                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(this.navigator, 3);
                ScreenAction screenAction2 = new ScreenAction(this.navigator, 18);
                // Kind 6 gathers six callbacks into a Mapper, in this order: back, error details,
                // FAQ, CallbackDispatcher 3 and ScreenActions 18 and 19.
                return Cb.i_2.I(this.dependencies, new Mapper(actionInvoker, referenceInvoker3, actionInvoker2, callbackDispatcher2, screenAction2, new ScreenAction(this.navigator, 19)));
            default:
                objArr = new Object[2];
                objArr[0] = this.dependencies;
                // Any kind above 6 builds AddCashCallbacks; its first callback targets a dismiss
                // function for a Decompose slot navigator, with the navigator's slotSource as the
                // receiver instead of the navigator itself.
                objArr[1] = new AddCashCallbacks(new WithdrawActionInvoker(0, this.navigator.slotSource, y3.g_2.class, "dismiss", "dismiss(Lcom/arkivanov/decompose/router/slot/SlotNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 10), new ScreenAction(this.navigator, 8), new ScreenAction(this.navigator, 9), new ScreenAction(this.navigator, 11));
                return Cb.i_2.I(objArr);
        }
    }
}
