/*
 * requestTerms hands the FundsComponent's stack navigator a transform built from
 * FailedState.INSTANCE, together with a new OfferScreenLambda callback. Unlike the listeners, it
 * never calls onBack.
 */
package funds;

import navigation.NavigationTransform;
import com.arkivanov.decompose.router.stack.StackNavigator;

public final class WalletTermsRequester {
    public final FundsComponent funds;

    public WalletTermsRequester(FundsComponent fundsComponent) {
        this.funds = fundsComponent;
    }

    public final void requestTerms() {
        StackNavigator navigator = this.funds.getNavigation();
        FailedState failedState = FailedState.INSTANCE;
        navigator.navigate(new NavigationTransform(failedState, 2), new OfferScreenLambda(11));
    }
}
