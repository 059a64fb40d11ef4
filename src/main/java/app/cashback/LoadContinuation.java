/*
 * Suspension frame for AddCashOfferSelectionComponent.buildOffer: its public fields keep the
 * offer, provider, tokens, code, name, badge and formatters that routine still needs after a
 * suspension, result receives the resumed value, and state holds the step. On resumption it calls
 * buildOffer again with a null first argument and itself, so the routine continues from the saved
 * step.
 */
package app.cashback;

import components.ResourceItem;
import currency.FormattedAmount;
import currency.Token2;
import frames.ContinuationFrame;
import funds.FiatAmountFormatter;
import funds.FundingProvider;
import funds.UiBadge;

public final class LoadContinuation extends ContinuationFrame {
    public FormattedAmount formattedAmount;
    public Offer offer;
    public FundingProvider provider;
    public Token2 token;
    public String code;
    public String name;
    public ResourceItem badge;
    public Token2 resource;
    public UiBadge formatter;
    public FiatAmountFormatter fiatFormatter;
    public Object result;
    public int state;
    public final AddCashOfferSelectionComponent owner;

    // Flags the frame as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildOffer(null, this);
    }

    public LoadContinuation(AddCashOfferSelectionComponent addCashOfferSelectionComponent, ContinuationFrame completion) {
        super(completion);
        this.owner = addCashOfferSelectionComponent;
    }
}
