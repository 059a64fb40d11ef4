/*
 * Forwards each event to the FundsComponent's onBack, so every event received triggers one back
 * call.
 */
package funds;

public final class WalletTermsListener implements EventListener {
    public final FundsComponent funds;

    public WalletTermsListener(FundsComponent fundsComponent) {
        this.funds = fundsComponent;
    }

    @Override
    public final void onEvent() {
        this.funds.onBack();
    }
}
