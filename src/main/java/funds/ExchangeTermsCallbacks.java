package funds;

import navigation.NavigationTransform;
import screens.Navigator;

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
        Navigator navigator = this.funds.childStack;
        WalletAddress walletAddress = WalletAddress.INSTANCE;
        navigator.navigate(new NavigationTransform(walletAddress, 4), new OfferScreenLambda(13));
    }
}
