/*
 * Holds the resumed result, a state word and saved slots for CountryCodeResolver.resolve. On
 * resume it stores the value, sets the sign bit of state, and calls resolve with its owner, null,
 * and itself as the continuation.
 */
package app.locale2;

import coroutinecore.Continuation2;

import suspendimpl.ContinuationBase;

public final class ProviderContinuation extends ContinuationBase {
    /**
     * Nothing in this class reads or writes these slots; they are carried for resolve to use.
     */
    public CountryCodeResolver L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public final CountryCodeResolver owner;
    public int state;

    public ProviderContinuation(CountryCodeResolver countryCodeResolver, Continuation2 continuation2) {
        super(continuation2);
        this.owner = countryCodeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CountryCodeResolver.resolve(this.owner, null, this);
    }
}
