/*
 * On invoke, supplies the arguments for one child of the root's slot. It passes the component
 * context first, then the args and callbacks chosen by kind, as one array to Cb.i_2.I, and returns
 * that call's result. Every callback set includes a dismiss invoker bound to owner.slotSource.
 */
package app.velmerix.ui;

import app.swap.SwapArgs;
import app.swap.SwapCallbacks;
import app.prilevo.Args;
import app.prilevo.Callbacks;
import app.discover.SwitchCallback;
import funds.WithdrawActionInvoker;
import withdraw.WithdrawCallbacks;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.functions.Function0;

/** Builds the child component arguments for a slot configuration, selected by kind. */
public final class EffectListFactory implements Function0 {
  @Override
  public final Object invoke() {
    switch (kind) {
      case 1: {
        // Kind 1 needs params to be a CallaLinConfigData, or the cast throws ClassCastException.
        // Only its compressedMnemonic is forwarded.
        return Cb.i_2.I(new Object[] {context, new Args(((CallaLinConfigData) params).compressedMnemonic), new Callbacks(new WithdrawActionInvoker(0, owner.slotSource, y3.g_2.class, "dismiss", "dismiss(Lcom/arkivanov/decompose/router/slot/SlotNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 8))});
      }
      case 0: {
        // Kind 0 needs a ConfirmSwap and forwards its in and out tokens. The extra callback is
        // root action 17.
        return Cb.i_2.I(new Object[] {context, new SwapArgs(((ConfirmSwap) params).inToken, ((ConfirmSwap) params).outToken), new SwapCallbacks(new WithdrawActionInvoker(0, owner.slotSource, y3.g_2.class, "dismiss", "dismiss(Lcom/arkivanov/decompose/router/slot/SlotNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 7), new ScreenAction(owner, 17))});
      }
      default: {
        // Kind 2 and any other value land here. There is no args object, and the callbacks combine
        // dismiss, a SwitchCallback over owner and params, and root action 4.
        return Cb.i_2.I(new Object[] {context, new WithdrawCallbacks(new WithdrawActionInvoker(0, owner.slotSource, y3.g_2.class, "dismiss", "dismiss(Lcom/arkivanov/decompose/router/slot/SlotNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 9), new SwitchCallback(25, owner, params), new ScreenAction(owner, 4))});
      }
    }
  }

  public final int kind;

  public final ComponentContext context;

  public final ParamsHolder params;

  public final DefaultRootComponent owner;

  /**
   * This constructor fixes kind at 2. The other constructor takes kind explicitly, with a
   * different parameter order.
   */
  public EffectListFactory(final ComponentContext context, final DefaultRootComponent owner,
      final ParamsHolder params) {
    this.kind = 2;
    this.context = context;
    this.owner = owner;
    this.params = params;
  }

  public EffectListFactory(final ComponentContext context, final ParamsHolder params,
      final DefaultRootComponent owner, final int kind) {
    this.kind = kind;
    this.context = context;
    this.params = params;
    this.owner = owner;
  }
}
