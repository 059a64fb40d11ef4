/*
 * Holds the paused state of ProviderScriptBuilder.buildInjectionScript, with a saved object and
 * key, and calls that method again with itself on resume.
 */
package web3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object first;
    public String key;
    public Object result;
    public int label;
    public final ProviderScriptBuilder owner;

    public ParseContinuation(ProviderScriptBuilder providerInjector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerInjector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and keeps the step count in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.buildInjectionScript(this);
    }
}
