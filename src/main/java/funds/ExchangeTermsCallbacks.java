/*
 * Turns confirmation callbacks into actions on a FundsComponent: confirming calls its onBack,
 * while cancelling hands the component's stack navigator a transform built from
 * WalletAddress.INSTANCE.
 */
package funds;

import navigation.NavigationTransform;
import com.arkivanov.decompose.router.stack.StackNavigator;

public final class ExchangeTermsCallbacks implements ConfirmationListener {
    public final FundsComponent funds;

    public ExchangeTermsCallbacks(FundsComponent fundsComponent) {
        this.funds = fundsComponent;
    }

    @Override
    public final void onConfirm() {
        this.funds.onBack();
    }

    @Override
    public final void onCancel() {
        StackNavigator navigator = this.funds.getNavigation();
        WalletAddress walletAddress = WalletAddress.INSTANCE;
        // A new transform and a new OfferScreenLambda are built on each cancel and passed to
        // navigate together.
        navigator.navigate(new NavigationTransform(walletAddress, 4), new OfferScreenLambda(13));
    }
}
