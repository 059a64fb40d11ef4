/*
 * Captures every argument of ContentScreens.AmountInputContent so the composable can be replayed
 * later. It works as a two-argument function whose first argument is the Composer and whose second
 * is ignored. Each call passes the stored state owner, title and thirteen callbacks back in the
 * same order they were given to the constructor. Two computed flag values follow the Composer.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import content.ContentScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker implements Function2 {
    public final AddCashState owner;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function0 onReset;
    public final Function1 onError;
    public final Function1 onCancel;
    public final String title;
    public final Function1 onEvent;
    public final Function1 onResult;
    public final Function0 onDone;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onItem;
    public final Function2 onBatch;
    public final Function0 onFinish;
    /**
     * Only this stored number feeds the second flag value; nothing else reads it.
     */
    public final int count;

    public ConfigInvoker(AddCashState owner, Function1 onStart, Function1 onStop, Function0 onReset, Function1 onError, Function1 onCancel, String title, Function1 onEvent, Function1 onResult, Function0 onDone,
        Function0 onBack, Function0 onNext, Function1 onItem, Function2 onBatch, Function0 onFinish, int changed, int count) {
        this.owner = owner;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.onError = onError;
        this.onCancel = onCancel;
        this.title = title;
        this.onEvent = onEvent;
        this.onResult = onResult;
        this.onDone = onDone;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onItem = onItem;
        this.onBatch = onBatch;
        this.onFinish = onFinish;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj_) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer c = (Composer) obj;
        // The first flag value is always built from the constant 1, whatever the stored state;
        // countFlags is the only value taken from a field.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        int countFlags = RecomposeScopeImplKt.updateChangedFlags(this.count);
        // Argument order here must match the constructor's field order, because all callbacks
        // share the types Function0 or Function1 and a swap would not be caught.
        ContentScreens.AmountInputContent(
            this.owner,
            this.onStart,
            this.onStop,
            this.onReset,
            this.onError,
            this.onCancel,
            this.title,
            this.onEvent,
            this.onResult,
            this.onDone,
            this.onBack,
            this.onNext,
            this.onItem,
            this.onBatch,
            this.onFinish,
            c,
            flags,
            countFlags);
        return Unit.INSTANCE;
    }
}
