/*
 * Carries the suspended state of AccountInteractor.loadPhone; on resume it re-enters that method
 * with this object and then turns the string it yields into a PhoneNumber.
 */
package app.data;

import devmode.phone.PhoneNumber;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gc.c_2;

// Continuation state for AccountInteractor.loadPhone.
public final class PageLoadContinuation extends c_2 {
    
    public final AccountInteractor owner;

    public Object result;

    public int label;

    public PageLoadContinuation(AccountInteractor accountinteractor, c_2 continuation2) {
        super(continuation2);
        owner = accountinteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = owner.loadPhone(this);
        // A suspension marker is passed straight up so the caller suspends too, and only a
        // finished result is converted.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        obj = (String) obj;
        // A null string stays null and does not become a PhoneNumber; any other string s becomes
        // new PhoneNumber(s).
        if (obj != null) {
            return new PhoneNumber(((String) (obj)));
        } else {
            return null;
        }
    }
}
