/*
 * Continuation state for the suspending InviteLinkRepository.getInviteLink. On resume it stores
 * the result and calls getInviteLink again with this object, so that method can continue from the
 * label it saved.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InviteLinkRepository this$0;

    public ActionContinuation(InviteLinkRepository inviteLinkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = inviteLinkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getInviteLink(this);
    }
}
