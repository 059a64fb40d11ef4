/*
 * A lazy factory for one child screen of the root. invoke switches on kind, casts the stored
 * RootConfig to the config type that kind expects, and passes the component context, the config's
 * arguments and a callbacks object wired to the navigator to a helper. The callbacks either refer
 * to DefaultRootComponent methods such as goBack, navigateToErrorDetails, navigateToUrl and
 * navigateToFaq by name and JVM signature, or wrap the navigator in a holder. All four fields are
 * fixed at construction, so every invoke call passes the same inputs.
 */
package app.velmerix.ui;

import details.DetailsCallbacks;
import home.ActionInvoker;
import home.HomeCallbacks;
import app.home.TabArgs;
import kotlin.jvm.functions.Function0;
import app.ramping2.RampingArgs;
import app.ramping2.RampingCallbacks;
import swap.SwapCallbacks;
import app.onboarding.ReferenceInvoker;
import web3.Web3ComponentCallbacks;

public final class ScreenDependenciesFactory implements Function0 {
    public final int kind;
    public final n3.d_2 dependencies;
    public final DefaultRootComponent navigator;
    public final RootConfig component;

    /**
     * This constructor fixes kind at 8, so the config must be a QuickConfig; note that its
     * parameter order (navigator, then config) differs from the general constructor.
     */
    public ScreenDependenciesFactory(n3.d_2 componentContext, DefaultRootComponent defaultRootComponent, RootConfig rootConfig) {
        this.kind = 8;
        this.dependencies = componentContext;
        this.navigator = defaultRootComponent;
        this.component = rootConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch casts to one concrete config type; a config of any other type throws
                // ClassCastException here rather than falling through.
                return Cb.i_2.I(this.dependencies, ((ComponentConfig) this.component).args, new NavigatorHolder(this.navigator));
            case 1:
                return Cb.i_2.I(this.dependencies, ((DetailsConfig) this.component).args, new DetailsCallbacks(new ActionInvoker(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 29), new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 23)));
            case 2:
                // Ramping screens take only the id from the config, wrapped in new RampingArgs,
                // plus callbacks for back, opening a URL and navigator action 7.
                return Cb.i_2.I(this.dependencies, new RampingArgs(((RampingDetailsConfig) this.component).id), new RampingCallbacks(new RootFunctionReference(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 0), new ActionCallback(2, this.navigator, DefaultRootComponent.class, "navigateToUrl", "navigateToUrl(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0), new ScreenAction(this.navigator, 7)));
            case 3:
                return Cb.i_2.I(this.dependencies, ((ShareCallaLin) this.component).args, new ShareCashHolder(this.navigator));
            case 4:
                return Cb.i_2.I(this.dependencies, ((WebConfig) this.component).args, new ScreenNavigatorHolder(this.navigator));
            case 5:
                // The Web3 callbacks get two separate goBack references, set apart only by their
                // last integer argument, along with a ConfigProvider, an error-details reference,
                // CallbackDispatcher 2 and a trailing null.
                return Cb.i_2.I(this.dependencies, ((Web3Config) this.component).args, new Web3ComponentCallbacks(new RootFunctionReference(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 2), new RootFunctionReference(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 3), new ConfigProvider(0), new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 26), new CallbackDispatcher(this.navigator, 2), null));
            case 6:
                return Cb.i_2.I(this.dependencies, ((SettingsConfig) this.component).initialConfig, new HomeNavigatorHolder(this.navigator));
            case 7:
                return Cb.i_2.I(this.dependencies, ((ErrorConfig) this.component).args, new OffersIdle(this.navigator, this.component));
            case 8:
                // Unlike the other kinds, the callbacks object comes before the config's args in
                // this call, and it bundles back, error details, FAQ and navigator actions 13 to
                // 16.
                return Cb.i_2.I(this.dependencies, new SwapCallbacks(new RootFunctionReference(0, this.navigator, DefaultRootComponent.class, "goBack", "goBack()V", 0, 4), new ReferenceInvoker(1, this.navigator, DefaultRootComponent.class, "navigateToErrorDetails", "navigateToErrorDetails(Lcom/opera/velmerix/ui/message/UserMessage$Error;)V", 0, 27), new RootFunctionReference(0, this.navigator, DefaultRootComponent.class, "navigateToFaq", "navigateToFaq()V", 0, 5), new ScreenAction(this.navigator, 13), new ScreenAction(this.navigator, 14), new ScreenAction(this.navigator, 15), new ScreenAction(this.navigator, 16)), ((QuickConfig) this.component).args);
            default:
                // Any kind above 8 lands here and needs a MainState; its tab becomes TabArgs, and
                // a WalletActionHandler is passed as an extra fourth argument.
                return Cb.i_2.I(this.dependencies, new TabArgs(((MainState) this.component).tab), new HomeCallbacks(new ScreenAction(this.navigator, 1), new ScreenAction(this.navigator, 2), new ScreenAction(this.navigator, 3), new CallbackDispatcher(this.navigator, 0)), new WalletActionHandler(this.navigator));
        }
    }

    /**
     * General constructor: kind chooses the branch in invoke and must agree with the concrete type
     * of rootConfig.
     */
    public ScreenDependenciesFactory(n3.d_2 componentContext, RootConfig rootConfig, DefaultRootComponent defaultRootComponent, int i) {
        this.kind = i;
        this.dependencies = componentContext;
        this.component = rootConfig;
        this.navigator = defaultRootComponent;
    }
}
