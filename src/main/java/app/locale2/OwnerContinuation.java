/*
 * Carries the result and a state word for CountryCodeResolver.resolveDeveloperCountry. On resume
 * it stores the value, sets the sign bit of state and re-enters that method with null and itself
 * as the continuation.
 */
package app.locale2;

import suspendimpl.ContinuationBase;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public final CountryCodeResolver owner;
    public int state;

    public OwnerContinuation(CountryCodeResolver countryCodeResolver, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = countryCodeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveDeveloperCountry(null, this);
    }
}
