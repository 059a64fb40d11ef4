/*
 * Holds an account, token source, list, destination, iterator and token across suspensions of
 * ComposeUtilsKt.collectTokens, which it re-enters on each resume.
 */
package app.velmerix.send;

import currency.Token2;
import app.fees.Address2;
import app.flow.ComposeUtilsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import tokens.TokenSource;

public final class CollectContinuation extends gc.c_2 {
    public Address2 account;
    public TokenSource source;
    public List list;
    public Collection destination;
    public Iterator iterator;
    public Token2 token;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, before collectTokens is re-entered
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtilsKt.collectTokens(null, null, null, null, null, this);
    }

    public CollectContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
