/*
 * Replays one of six composable screen or dialog calls with arguments captured at construction, so
 * the composable can be run again later with the same inputs. Each constructor sets kind and
 * spreads its six arguments over the generic slots target and first through fifth, plus the
 * caller's change flags. invoke() switches on kind, casts the slots back to their types and calls
 * the matching composable with the given Composer. In every branch the slots are read in an order
 * that hands the composable exactly the constructor's parameter order.
 */
package funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.collections.immutable.ImmutableList;
import app.compose.lambda.ComposableFunction;
import app.compose.modifier.Modifier2;
import app.compose.util.ComposeUtils;
import app.data.Exchange;
import app.phone.ui.PhoneAction;
import app.ixvovex.ConnectionState;
import app.resources.model.ComposeResourceItem;
import app.ui2.ComposeHelpers;
import app.util3.CoreUtils;
import app.util5.AppHelpers;
import app.auth.WalletScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    // Selects which composable is re-invoked with the captured arguments.
    public final int kind;

    /**
     * Holds each composable's first argument: a WalletViewModel, Exchange, ConnectionState or
     * String, depending on kind.
     */
    public final Object target;

    /**
     * What first through fifth hold is fixed by the constructor that set kind, not by the slot
     * name. For example, kind 1 keeps the DeleteBlock in second and the second list in third.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Change flags from the original call. invoke() sets their lowest bit and passes them through
     * updateChangedFlags before reuse, so 6 becomes 7 before the update.
     */
    public final int changedFlags;

    /**
     * obj must be the Composer and obj2 an Integer, or the casts throw ClassCastException. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are recomputed on each invoke from the stored value, so repeated calls
                // send the same flags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function12 = (Function1) this.fourth;
                ComposableFunction composableFunction = (ComposableFunction) this.fifth;
                // Kind 0 is the only branch that reads the slots in declaration order, target then
                // first to fifth.
                ComposeHelpers.WalletScreen((WalletViewModel) this.target, (Function0) this.first, (Function1) this.second, (Function0) this.third, function12, composableFunction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeleteBlock deleteBlock = (DeleteBlock) this.second;
                WithdrawActionInvoker withdrawActionInvoker = (WithdrawActionInvoker) this.fourth;
                ChildFactoryFunction childFactoryFunction = (ChildFactoryFunction) this.fifth;
                // Reads first, third, then second: the two lists followed by the DeleteBlock,
                // which restores the constructor's parameter order.
                AppHelpers.ExchangeScreen((Exchange) this.target, (ImmutableList) this.first, (ImmutableList) this.third, deleteBlock, withdrawActionInvoker, childFactoryFunction, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function06 = (Function0) this.fourth;
                Function0 function07 = (Function0) this.fifth;
                // Reading first, third, second, fourth, fifth yields the five Function0 callbacks
                // in the order they were given to the constructor.
                CoreUtils.ConnectionScreen((ConnectionState) this.target, (Function0) this.first, (Function0) this.third, (Function0) this.second, function06, function07, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableFunction composableFunction8 = (ComposableFunction) this.fifth;
                ComposableFunction composableFunction9 = (ComposableFunction) this.fourth;
                // fifth and fourth hold the two ComposableFunctions, placed around the Modifier2
                // and the PhoneAction as in the constructor.
                WalletScreens.InfoBanner((String) this.target, (ComposeResourceItem) this.first, composableFunction8, (Modifier2) this.third, (PhoneAction) this.second, composableFunction9, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableFunction composableFunction10 = (ComposableFunction) this.fifth;
                // The Modifier2 sits in fourth for this kind but in fifth for kind 5, so keep each
                // constructor and its branch in step when editing.
                ComposeUtils.ActionDialog((String) this.target, (String) this.second, (Function0) this.first, (Function0) this.third, (Modifier2) this.fourth, composableFunction10, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here and expects the DetailsDialog slots, which
            // only the kind 5 constructor fills.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str6 = (String) this.fourth;
                Function0 function011 = (Function0) this.third;
                Modifier2 modifier24 = (Modifier2) this.fifth;
                ComposeUtils.DetailsDialog((String) this.target, (String) this.second, str6, (Function0) this.first, function011, modifier24, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 for ExchangeScreen: the second list goes to third and the DeleteBlock to second, so
     * invoke() can pass them back in order.
     */
    public ComposableWrapper(Exchange exchange, ImmutableList composeCallbacks, ImmutableList composeCallbacks2, DeleteBlock deleteBlock, WithdrawActionInvoker withdrawActionInvoker, ChildFactoryFunction childFactoryFunction, int i10) {
        this.kind = 1;
        this.target = exchange;
        this.first = composeCallbacks;
        this.third = composeCallbacks2;
        this.second = deleteBlock;
        this.fourth = withdrawActionInvoker;
        this.fifth = childFactoryFunction;
        this.changedFlags = i10;
    }

    /**
     * Kind 3 for InfoBanner: the first ComposableFunction goes to fifth and the PhoneAction to
     * second.
     */
    public ComposableWrapper(String str, ComposeResourceItem composeResourceItem, ComposableFunction composableFunction, Modifier2 modifier2, PhoneAction phoneAction, ComposableFunction composableFunction2, int i10) {
        this.kind = 3;
        this.target = str;
        this.first = composeResourceItem;
        this.fifth = composableFunction;
        this.third = modifier2;
        this.second = phoneAction;
        this.fourth = composableFunction2;
        this.changedFlags = i10;
    }

    /**
     * Kind 5, served by the default branch of invoke(); the third string goes to fourth and the
     * Modifier2 to fifth.
     */
    public ComposableWrapper(String str, String str2, String str3, Function0 function0, Function0 function02, Modifier2 modifier2, int i10) {
        this.kind = 5;
        this.target = str;
        this.second = str2;
        this.fourth = str3;
        this.first = function0;
        this.third = function02;
        this.fifth = modifier2;
        this.changedFlags = i10;
    }

    /**
     * Kind 4 for ActionDialog: the two Function0 values go to first and third, and the Modifier2
     * to fourth.
     */
    public ComposableWrapper(String str, String str2, Function0 function0, Function0 function02, Modifier2 modifier2, ComposableFunction composableFunction, int i10) {
        this.kind = 4;
        this.target = str;
        this.second = str2;
        this.first = function0;
        this.third = function02;
        this.fourth = modifier2;
        this.fifth = composableFunction;
        this.changedFlags = i10;
    }

    /**
     * Kind 0 for WalletScreen: each argument goes to the slot of the same position.
     */
    public ComposableWrapper(WalletViewModel walletViewModel, Function0 function0, Function1 function1, Function0 function02, Function1 function12, ComposableFunction composableFunction, int i10) {
        this.kind = 0;
        this.target = walletViewModel;
        this.first = function0;
        this.second = function1;
        this.third = function02;
        this.fourth = function12;
        this.fifth = composableFunction;
        this.changedFlags = i10;
    }

    /**
     * Kind 2 for ConnectionScreen: function02 goes to third and function03 to second, which the
     * branch reverses.
     */
    public ComposableWrapper(ConnectionState connectionState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i10) {
        this.kind = 2;
        this.target = connectionState;
        this.first = function0;
        this.third = function02;
        this.second = function03;
        this.fourth = function04;
        this.fifth = function05;
        this.changedFlags = i10;
    }
}
