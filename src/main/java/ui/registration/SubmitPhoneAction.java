/*
 * Coroutine lambda that takes a Country and starts loading for it. It cancels any earlier load
 * job, moves enterPhoneState into its loading copy, then launches LoadCountriesLambda in the
 * component's scope. The new job is stored in countriesJob so the next call can cancel it.
 */
package ui.registration;

import devmode.phone.Country;
import app.proto.WalletScreenUtils;
import app.send.ui.SendComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitPhoneAction extends suspending.SuspendLambda implements Function2 {
    public Object L$0;
    public final PhoneNumberComponent2 component;

    public SubmitPhoneAction(
            PhoneNumberComponent2 component,
            coroutine.Continuation2 continuation
    ) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final coroutine.Continuation2 create(
            Object country,
            coroutine.Continuation2 continuation
    ) {
        SubmitPhoneAction action = new SubmitPhoneAction(
                component,
                continuation
        );
        // invokeSuspend receives only a result, so the country travels to it through L$0.
        action.L$0 = country;
        return action;
    }

    @Override
    public final Object invoke(
            Object country,
            Object continuation
    ) {
        return (
                (SubmitPhoneAction) this.create((Country) country, (coroutine.Continuation2) continuation)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WalletScreenUtils.throwIfFailed(result);
        Country country = (Country) L$0;
        async.Job job = component.countriesJob;
        // countriesJob is null before the first launch, so there is nothing to cancel then.
        if (job != null) {
            job.cancel(null);
        }

        // Switch the screen state to loading, retrying until the update wins.
        Object currentVal, nextVal;
        MutableStateFlow loadingState;
        for (; ; ) {
            loadingState = component.enterPhoneState;
            currentVal = loadingState.getValue();
            EnterPhoneNumberScreenState loading = (EnterPhoneNumberScreenState) currentVal;
            // nextVal is rebuilt from the freshly read currentVal on every pass, so a lost race
            // never publishes a copy made from stale state.
            nextVal = EnterPhoneNumberScreenState.copy(
                    loading,
                    null,
                    null,
                    null,
                    false,
                    true,
                    null,
                    null,
                    239
            );
            if (loadingState.compareAndSet(currentVal, nextVal)) {
                break;
            }
        }

        // Cancellation comes first, so countriesJob tracks only the most recent launch. The new
        // LoadCountriesLambda gets the component and the country being submitted.
        component.countriesJob = async.BuildersKt.launch(
                SendComposables.componentScope(component),
                null,
                null,
                new LoadCountriesLambda(
                        component,
                        country,
                        null
                ),
                3
        );
        return Unit.INSTANCE;
    }
}
