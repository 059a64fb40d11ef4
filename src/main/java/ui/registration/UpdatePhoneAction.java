/*
 * Coroutine lambda that takes a phone number string and stores it in verifyPhoneState. It copies
 * the current VerifyPhoneNumberScreenState with false and the new number, then hands the copy to
 * updateState.
 */
package ui.registration;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdatePhoneAction extends suspending.SuspendLambda implements Function2 {
    public Object L$0;
    public final PhoneNumberComponent2 component;

    public UpdatePhoneAction(
            PhoneNumberComponent2 component,
            coroutine.Continuation2 continuation
    ) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final coroutine.Continuation2 create(
            Object phoneNumber,
            coroutine.Continuation2 result
    ) {
        UpdatePhoneAction action = new UpdatePhoneAction(
                component,
                result
        );
        // The number reaches invokeSuspend through L$0, because that method receives only a
        // result.
        action.L$0 = phoneNumber;
        return action;
    }

    @Override
    public final Object invoke(
            Object value,
            Object result
    ) {
        return (
                (UpdatePhoneAction) this.create((String) value, (coroutine.Continuation2) result)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WalletScreenUtils.throwIfFailed(result);
        String phoneNumber = (String) L$0;
        MutableStateFlow phoneInputState = component.verifyPhoneState;
        // The copy is based on a single read of the current state. The copy call sets false and
        // the number; its last argument decides which fields take the given values.
        VerifyPhoneNumberScreenState next = VerifyPhoneNumberScreenState.copy(
                (VerifyPhoneNumberScreenState) phoneInputState.getValue(),
                null,
                false,
                phoneNumber,
                3
        );

        // The new state is passed as the second argument, with null as the first.
        phoneInputState.updateState(null, next);
        return Unit.INSTANCE;
    }
}
